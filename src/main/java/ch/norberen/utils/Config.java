package ch.norberen.utils;

import java.util.Arrays;
import java.util.List;

import ch.norberen.data.pojo.mona.PojoChecklistCard.CheckListType;
import com.velbefen.flyon.R;

/**
 * Fixed content of the MONA screens: the six rows of the preparation checklist (one entry per row in each list,
 * null for no text, button or url) and the three services shown as unavailable.
 */
public class Config {

    public enum CAPTURE_STATE {NORMAL, MRZ_ONLY, FACE_TWO_CAPTURE}

    public static final List<Integer> checkListTitle = Arrays.asList(R.string.checklist_checkin_title, R.string.checklist_cab_title,
            R.string.checklist_id_title, R.string.checklist_luggage_title, R.string.checklist_liquids_title, R.string.checklist_access_title);
    // The identity row's text is chosen by the view model
    public static final List<Integer> checkListText = Arrays.asList(R.string.checklist_checkin_text, null, null,
            R.string.checklist_luggage_text, R.string.checklist_liquids_text, null);
    public static final List<Integer> checkListButtonText = Arrays.asList(null, null, null, null, null, R.string.checklist_access_button);
    public static final List<Integer> checkListUrl = Arrays.asList(null, null, null, null, null, R.string.transport_access_url);
    public static final List<CheckListType> checkListType = Arrays.asList(CheckListType.CHECK, CheckListType.CAB, CheckListType.CHECK,
            CheckListType.CHECK, CheckListType.CHECK, CheckListType.ACCESS);

    public static final List<Integer> disableServicesTitle = Arrays.asList(R.string.title_parking, R.string.title_salon, R.string.title_rhonexpress);
    public static final List<Integer> disableServicesText = Arrays.asList(R.string.disable_service_text, R.string.disable_service_text,
            R.string.disable_service_text);
    public static final List<String> disableServicesImage = Arrays.asList("R.drawable.ic_parking", "R.drawable.ic_lounge", "R.drawable.ic_rhonexpress");
}
