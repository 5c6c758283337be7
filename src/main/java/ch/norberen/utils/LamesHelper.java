/*
 * Builds the ordered lists of FlexLameItem cards that a FlexibleAdapter shows. Each nested LAME
 * subclass is a fixed descriptor: it holds a static numeric id and resource ids for title, info,
 * link, background colour and image. Its getItem turns these into a FlexLameItem and resolves only
 * the link into a string. The static arrays fix which descriptors appear and in what order.
 * getListLames and getFlightDetailLames each walk one array and copy its items into a new list, in
 * array order. The descriptor instances in the arrays are created once and reused on every call.
 */
package ch.norberen.utils;

import android.content.Context;
import android.location.Location;

import ch.norberen.data.flexobject.FlexLameItem;

import com.velbefen.flyon.R;

import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;

public class LamesHelper {

    /**
     * MONA.id is initialised from this constant, so both hold 12 unless one of them is reassigned.
     */
    public  static final int MONA_TYPE_ID = 12;

    /**
     * Order used by getListLames. The resulting list runs from MONA first to FAMILY last.
     */
    private static final LAME[] orderMore5KM = {

            new MONA(),
            new PARKING(),
            new TRASNSPORT(),
            new CUTSTRING(),
            new LOUNGE(),
            new SHOP_AND_COLLECT(),
            new SAS_PARAFE(),
            new CHATBOT(),
            new FAMILY()
    };

    /**
     * Same cards as orderMore5KM, but with PARKING_P5 instead of PARKING, placed after
     * SHOP_AND_COLLECT. SAS_PARAFE also moves ahead of SHOP_AND_COLLECT.
     */
    private static final LAME[] orderLess5KM = {
            new MONA(),
            new TRASNSPORT(),
            new CUTSTRING(),
            new LOUNGE(),
            new SAS_PARAFE(),
            new SHOP_AND_COLLECT(),
            new PARKING_P5(),
            new CHATBOT(),
            new FAMILY()

    };

    /**
     * Cards for the flight-detail list, in this order: parking, cutstring, transport.
     */
    private static final LAME[] flightDetailLames = {
            new PARKING(),
            new CUTSTRING(),
            new TRASNSPORT()
    };


    /**
     * Returns a new ArrayList on each call, so callers can add to or reorder it without affecting
     * the static array. The six flags are passed unchanged to each descriptor's getItem.
     */
    public static List<IFlexible> getListLames(Context c, Location location, boolean hasSas, boolean hasFamilyRooms, boolean hasParking, boolean hasParkingP5, boolean hasMonaChoice, boolean hasTransportation){

        List<IFlexible> list = new ArrayList<>();

        for(LAME l : orderMore5KM){
            FlexLameItem item = l.getItem(c,hasSas,hasFamilyRooms,hasParking,hasParkingP5,hasMonaChoice,hasTransportation);
            // A descriptor whose getItem returns null is skipped. Every getItem here builds a new
            // item, so all nine entries of orderMore5KM reach the list.
            if(item!= null){
                list.add(item);
            }
        }

        return list;
    }


    public static List<IFlexible> getFlightDetailLames(Context c){

        List<IFlexible> list = new ArrayList<>();

        for(LAME l : flightDetailLames){
            // All flags are false here, and each item is added as returned, so the list always has
            // exactly three entries.
            FlexLameItem item = l.getItem(c,false, false,false,false,false,false);
            list.add(item);
        }

        return list;
    }



    /**
     * Contract for a card descriptor: given a Context and the feature flags, it builds the card,
     * or returns null to leave the card out of getListLames.
     */
    private abstract static class LAME {
        /**
         * The flags are positional, so every override must keep this parameter order, whatever it
         * names them.
         */
        public abstract FlexLameItem getItem(Context c, boolean hasSas, boolean hasFamilyRooms, boolean hasParking, boolean hasParkingP5, boolean hasMonaChoice, boolean hasTransportation);
    }


    /**
     * Descriptor for the parking card. The instance fields hold resource ids, while id is static
     * and so shared by every PARKING instance.
     */
    public final static class PARKING  extends LAME {
        /**
         * The ids across the twelve descriptors run from 1 to 12 with no repeats; for example,
         * PARKING_P5 takes 2 and MONA takes 12.
         */
        public static int id = 1;
        public int title = R.string.lame_parking_title;
        public int info = R.string.lame_parking_info;
        public int link = R.string.lame_parking_link;
        public int color = R.color.lame_parking_background;
        public int image = R.drawable.img_parkings_vinci;

        @Override
        public FlexLameItem getItem(Context c, boolean hasSas,boolean hasFamilyRooms,boolean hasParking, boolean hasParkingP5,boolean hasMonaChoice,boolean hasTransportation) {

            // With a null Context the link string cannot be resolved, so href becomes the empty
            // string. Title, info, colour and image are passed on unresolved, as resource ids.
            String href = c != null ?c.getResources().getString(link): "";
            return new FlexLameItem(id,title,info,color,image,href);
        }
    }

    /**
     * Same build rule as PARKING, with id 3 and the transport resources.
     */
    public final static class TRASNSPORT  extends LAME {
        public static int id = 3;
        public int title = R.string.lame_transport_title;
        public int info = R.string.lame_transport_info;
        public int link = R.string.lame_transport_link;
        public int color = R.color.lame_transport_background;
        public int image = R.drawable.img_lames_bus;

        @Override
        public FlexLameItem getItem(Context c, boolean hasSas,boolean hasFamilyRooms, boolean hasParking,boolean hasParkingP5,boolean hasMonaChoice, boolean hasTransportation) {
            String href = c != null ?c.getResources().getString(link): "";
            return new FlexLameItem(id,title,info,color,image,href);
        }
    }

    /**
     * Same build rule as PARKING, with id 4.
     */
    public final static class CUTSTRING  extends LAME {
        public static int id = 4;
        public int title = R.string.lame_cutstring_title;
        public int info = R.string.lame_custstring_info;
        public int link = R.string.lame_cutstring_link;
        public int color = R.color.lame_cutstring_background;
        public int image = R.drawable.img_coupe_file_vinci;

        @Override
        public FlexLameItem getItem(Context c, boolean hasSas,boolean hasFamilyRooms,boolean hasParking, boolean hasParkingP5, boolean hasMonaChoice,boolean hasTransportation) {

            String href = c != null ?c.getResources().getString(link): "";
            return new FlexLameItem(id,title,info,color,image,href);
        }
    }

    /**
     * Same build rule as PARKING, with id 5 and the lounge resources.
     */
    public final static class LOUNGE  extends LAME {
        public static int id = 5;
        public int title = R.string.lame_lounge_title;
        public int info = R.string.lame_lounge_info;
        public int link = R.string.lame_lounge_link;
        public int color = R.color.lame_lounge_background;
        public int image = R.drawable.img_salon_vinci;

        @Override
        public FlexLameItem getItem(Context c, boolean hasSas,boolean hasFamilyRooms, boolean hasParking,boolean hasParkingP5,boolean hasMonaChoice, boolean hasTransportation) {

            String href = c != null ?c.getResources().getString(link): "";
            return new FlexLameItem(id,title,info,color,image,href);
        }
    }

    /**
     * Same build rule as PARKING, with id 6.
     */
    public final static class SAS_PARAFE  extends LAME {
        public static int id = 6;
        public int title = R.string.lame_sas_parafe_title;
        public int info = R.string.lame_sas_parafe_info;
        public int link = R.string.lame_sas_parafe_link;
        public int color = R.color.lame_sas_background;
        public int image = R.drawable.img_sas_vinci;

        @Override
        public FlexLameItem getItem(Context c, boolean hasSas,boolean hasFamilyRooms, boolean hasParking, boolean hasParkingP5, boolean hasMonaChoice,boolean hasTransportation) {
            String href = c != null ?c.getResources().getString(link): "";
            return new FlexLameItem(id,title,info,color,image,href);
        }
    }

    /**
     * Same build rule as PARKING, with id 7.
     */
    public final static class SHOP_AND_COLLECT  extends LAME {
        public static int id = 7;
        public int title = R.string.lame_shop_and_collect_title;
        public int info = R.string.lame_shop_and_collect_info;
        public int link = R.string.lame_shop_and_collect_link;
        public int color = R.color.lame_shop_and_collect_background;
        public int image = R.drawable.img_lames_shopandcollect;

        @Override
        public FlexLameItem getItem(Context c, boolean hasSas,boolean hasFamilyRooms, boolean hasParking, boolean hasParkingP5,boolean hasMonaChoice, boolean hasTransportation) {
            String href = c != null ?c.getResources().getString(link): "";
            return new FlexLameItem(id,title,info,color,image,href);
        }
    }

    /**
     * Id 8. It uses the same image drawable as PARKING.
     */
    public final static class LUGGAGE  extends LAME {
        public static int id = 8;
        public int title = R.string.lame_luggage_title;
        /**
         * 0 is never a valid Android resource id, so this card carries no info text id.
         */
        public int info = 0;
        public int link = R.string.lame_luggage_link;
        public int color = R.color.lame_luggage_background;
        public int image = R.drawable.img_parkings_vinci;

        @Override
        public FlexLameItem getItem(Context c, boolean hasSas,boolean hasFamilyRooms, boolean hasParking,boolean hasParkingP5, boolean hasMonaChoice,boolean hasTransportation) {
            String href = c != null ?c.getResources().getString(link): "";
            return new FlexLameItem(id,title,info,color,image,href);
        }
    }

    /**
     * Same build rule as PARKING, with id 9 and the chatbot resources.
     */
    public final static class CHATBOT  extends LAME {
        public static int id = 9;
        public int title = R.string.lame_chatbot_title;
        public int info = R.string.lame_chatbot_info;
        public int link = R.string.lame_chatbot_link;
        public int color = R.color.lame_chatbot_background;
        public int image = R.drawable.img_lames_chat;

        @Override
        public FlexLameItem getItem(Context c, boolean hasSas,boolean hasFamilyRooms, boolean hasParking, boolean hasParkingP5,boolean hasMonaChoice, boolean hasTransportation) {
            String href = c != null ?c.getResources().getString(link): "";
            return new FlexLameItem(id,title,info,color,image,href);
        }
    }

    /**
     * Same build rule as PARKING, with id 10.
     */
    public final static class FLYON  extends LAME {
        public static int id = 10;
        public int title = R.string.lame_flyon_title;
        public int info = R.string.lame_flyon_info;
        public int link = R.string.lame_flyon_link;
        public int color = R.color.lame_flyon_background;
        public int image = R.drawable.img_lame_flyon;

        @Override
        public FlexLameItem getItem(Context c, boolean hasSas,boolean hasFamilyRooms, boolean hasParking,boolean hasParkingP5, boolean hasMonaChoice,boolean hasTransportation) {
            String href = c != null ?c.getResources().getString(link): "";
            return new FlexLameItem(id,title,info,color,image,href);
        }
    }

    /**
     * Same build rule as PARKING, with id 11 and the family resources.
     */
    public final static class FAMILY  extends LAME {
        public static int id = 11;
        public int title = R.string.lame_family_title;
        public int info = R.string.lame_family_info;
        public int link = R.string.lame_family_link;
        public int color = R.color.lame_family_background;
        public int image = R.drawable.img_lames_family;

        @Override
        public FlexLameItem getItem(Context c, boolean hasSas,boolean hasFamilyRooms, boolean hasParking, boolean hasParkingP5,boolean hasMonaChoice,boolean hasTransportation) {
            String href = c != null ?c.getResources().getString(link): "";
            return new FlexLameItem(id,title,info,color,image,href);
        }
    }

    public final static class MONA  extends LAME {
        /**
         * Copied from MONA_TYPE_ID when the class is initialised.
         */
        public static int id = MONA_TYPE_ID;
        public int title = R.string.mona_lame_title;
        public int info = R.string.mona_lame_info;
        /**
         * Because link is 0, getItem never resolves it and passes an empty href instead;
         * Resources.getString(0) would throw Resources.NotFoundException.
         */
        public int link = 0;
        public int color = R.color.mona_light_grey;
        public int image = R.drawable.ic_mona_lame;

        @Override
        public FlexLameItem getItem(Context c, boolean hasSas,boolean hasFamilyRooms, boolean hasParking, boolean hasParkingP5,boolean hasMonaChoice,boolean hasTransportation) {
            // This descriptor does not use the Context, so it builds the same item whether c is
            // null or not.
            return new FlexLameItem(id,title,info,color,image,"");
        }

    }

    public final static class PARKING_P5  extends LAME {
        /**
         * Id 2, which fills the gap between PARKING (1) and TRASNSPORT (3).
         */
        public static int id = 2;
        public int title = R.string.lame_P5_title;
        /**
         * 0 is not a resource id, so this card carries no info text id.
         */
        public int info = 0;
        public int link = R.string.lame_P5_link;
        public int color = R.color.lame_p5_background;
        public int image = R.drawable.img_p5_vinci;

        /**
         * The fourth flag is named hasP5 here but receives the hasParkingP5 argument by position.
         */
        @Override
        public FlexLameItem getItem(Context c, boolean hasSas,boolean hasFamilyRooms, boolean hasParking, boolean hasP5,boolean hasMonaChoice,boolean hasTransportation) {
            String href = c != null ?c.getResources().getString(link): "";
            return new FlexLameItem(id,title,info,color,image,href);
        }
    }

}
