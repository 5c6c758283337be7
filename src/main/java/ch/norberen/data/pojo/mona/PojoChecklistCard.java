/*
 * An immutable value object for one MONA preparation checklist card. Its fields are final, set
 * once by the constructor and exposed only through getters, so a changed card means a new
 * instance.
 */
package ch.norberen.data.pojo.mona;

/**
 * A row of the MONA preparation checklist.
 */
public class PojoChecklistCard {

    /**
     * The class stores the type and position as given and attaches no behaviour to either.
     */
    public enum CheckListType {CAB, CHECK, ACCESS}

    public enum CheckListPosition {TOP, CENTER, BOTTOM}

    private final int id;
    private final String title;
    private final String text;
    private final String buttonText;
    private final String url;
    private final CheckListType type;
    private final boolean checked;
    private final CheckListPosition position;

    /**
     * No argument is checked: null strings, a null type or position, and any id are stored as
     * passed.
     */
    public PojoChecklistCard(int id, String title, String text, String buttonText, String url, CheckListType type,
                             boolean checked, CheckListPosition position) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.buttonText = buttonText;
        this.url = url;
        this.type = type;
        this.checked = checked;
        this.position = position;
    }

    public int getId() { return id; }
    public String getTitle() { return title; }
    public String getText() { return text; }
    public String getButtonText() { return buttonText; }
    public String getUrl() { return url; }
    public CheckListType getType() { return type; }
    public boolean isChecked() { return checked; }
    public CheckListPosition getPosition() { return position; }
}
