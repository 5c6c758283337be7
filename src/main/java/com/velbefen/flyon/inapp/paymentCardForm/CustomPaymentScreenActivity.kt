/*
 * Hosts the card form. It reads the InAppPaymentData passed under ARG_EXTRA_DATA and adds an
 * InAppPaymentCardFormFragment for it. When the extra is absent or of another type, it reports a
 * payment error to ServicesInAppManager instead. Leaving with back restores the order state
 * through the manager.
 */
package com.velbefen.flyon.inapp.paymentCardForm

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ch.norberen.data.managers.ServicesInAppManager
import com.velbefen.flyon.R

class CustomPaymentScreenActivity : AppCompatActivity() {

    companion object {
        const val ARG_EXTRA_DATA = "ARG_EXTRA_DATA"
    }

    private var paymentData: InAppPaymentData? = null

    /**
     * super already starts finishing the activity; the manager restore runs after it and finish is
     * called once more.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ServicesInAppManager.restoreFromOrder(false, true)
        finish()
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_payment_screen)

        // Récupérer votre modèle
        paymentData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getSerializableExtra(ARG_EXTRA_DATA, InAppPaymentData::class.java)
        else
            intent.getSerializableExtra(ARG_EXTRA_DATA) as? InAppPaymentData

        if (paymentData != null) {
            val fragment = InAppPaymentCardFormFragment.newInstance(paymentData!!)
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commit()
        } else {
            ServicesInAppManager.paymentError()
        }

    }
}
