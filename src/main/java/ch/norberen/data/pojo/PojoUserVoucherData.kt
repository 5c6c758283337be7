/*
 * Queries the default Realm for user vouchers whose status is one of VoucherStatus.valid,
 * optionally narrowed to one VoucherType, sorted by begin date ascending. The companion builds one
 * result set for all valid vouchers and one for each of four types when it is first loaded.
 * RealmResults returned by findAll are live, so these fields follow later writes.
 * getValidVoucherTypes reruns the query for every VoucherType to list those that have at least one
 * valid voucher.
 */
package ch.norberen.data.pojo

import ch.norberen.data.extension.VoucherStatus
import ch.norberen.data.extension.VoucherType
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

class PojoUserVoucherData {
    companion object {

        /**
         * Turned into an array because Realm's in() filter takes the accepted values as a String
         * array.
         */
        private val validStatuses = VoucherStatus.valid
                .map { it.status }.toTypedArray()

        val allValids = validVouchers(null)
        val parkings = validVouchers(VoucherType.PARKING)
        val lounges = validVouchers(VoucherType.LOUNGE)
        val cutStrings = validVouchers(VoucherType.FAST_TRACK)
        val rhonexpresses = validVouchers(VoucherType.RHONE_EXPRESS)


        fun getValidVoucherTypes(): List<VoucherType> {
            val validTypes: MutableList<VoucherType> = mutableListOf()
            // The result keeps the declaration order of VoucherType.values(), and each type runs a
            // fresh query.
            VoucherType.values().forEach { type ->
                if (validVouchers(type).isNotEmpty())
                    validTypes.add(type)
            }
            return validTypes
        }

        /**
         * A null type drops the type filter, so it returns valid vouchers of every type; field
         * names come from the property references, so they stay in step when a property is
         * renamed.
         */
        fun validVouchers(type: VoucherType?): RealmResults<PojoUserVoucher> {
            return if (type != null) {
                Realm.getDefaultInstance()
                    .where(PojoUserVoucher::class.java)
                    .`in`(PojoUserVoucher::statusString.name, validStatuses)
                    .and()
                    .equalTo(PojoUserVoucher::typeString.name, type.type)
                    .sort(PojoUserVoucher::dateBegin.name, Sort.ASCENDING)
                    .findAll()
            } else {
                Realm.getDefaultInstance()
                    .where(PojoUserVoucher::class.java)
                    .`in`(PojoUserVoucher::statusString.name, validStatuses)
                    .sort(PojoUserVoucher::dateBegin.name, Sort.ASCENDING)
                    .findAll()
            }
        }
    }


}
