/*
 * Collects the answers to a rating survey: a started flag, a progress position, a rate, lists of
 * chosen positive and negative options, and a free-text comment for each side. The two ToSend
 * methods turn a choice list into one comma-separated string by using each chosen integer as an
 * index into a list in MonaFlightConstants. The constructor leaves both choice lists null.
 */
package ch.norberen.data.object.mona;

import com.velbefen.flyon.mona.MonaFlightConstants;

import java.util.List;

/**
 * helper to collect the choices and comments of the survey the user has done
 */

public class MonaRatingData {

    private boolean isStarted;
    private int progressPosition;
    private int rate;
    /**
     * Both choice lists start null. setPositiveChoices or setNegativeChoices must supply a mutable
     * list before any add or remove call, or that call throws NullPointerException.
     */
    private List<Integer> positiveChoices;
    private List<Integer> negativeChoices;

    private String positiveComment;
    private String negativeComment;

    public MonaRatingData () {
    }

    public boolean isStarted() {
        return isStarted;
    }

    public void setStarted(boolean started) {
        isStarted = started;
    }

    public int getProgressPosition() {
        return progressPosition;
    }

    public void setProgressPosition(int progressPosition) {
        this.progressPosition = progressPosition;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public List<Integer> getPositiveChoices() {
        return positiveChoices;
    }

    public void setPositiveChoices(List<Integer> positiveChoices) {
        this.positiveChoices = positiveChoices;
    }

    /**
     * Removes only the first matching entry, and an absent value leaves the list unchanged.
     * Passing the int from indexOf selects remove(int) rather than remove(Object), and the
     * contains check stops indexOf's -1 from reaching it.
     */
    public void removePositiveChoice (Integer pValue) {

        if(positiveChoices.contains(pValue)) {
            positiveChoices.remove(positiveChoices.indexOf(pValue));
        }
    }

    /**
     * Duplicates are not checked. Adding the same value twice stores it twice, and it then appears
     * twice in getPositiveChoicesToSend.
     */
    public void addPositiveChoice(Integer pValue) {
        positiveChoices.add(pValue);
    }

    public List<Integer> getNegativeChoices() {
        return negativeChoices;
    }

    public void setNegativeChoices(List<Integer> negativeChoices) {
        this.negativeChoices = negativeChoices;
    }

    public void removeNegativeChoice (Integer pValue) {

        if(negativeChoices.contains(pValue)) {
            negativeChoices.remove(negativeChoices.indexOf(pValue));
        }
    }

    public void addNegativeChoice(Integer pValue) {
        negativeChoices.add(pValue);
    }

    public String getPositiveComment() {
        return positiveComment;
    }

    public void setPositiveComment(String positiveComment) {
        this.positiveComment = positiveComment;
    }

    public String getNegativeComment() {
        return negativeComment;
    }

    public void setNegativeComment(String negativeComment) {
        this.negativeComment = negativeComment;
    }

    /**
     * Returns null, not an empty string, for a null or empty list. Example: choices [2, 0] give
     * entry 2 of positiveChoicesToSend, a comma, then entry 0, in the order the choices were
     * added.
     */
    public String getPositiveChoicesToSend() {
        if (getPositiveChoices() == null || getPositiveChoices().size() == 0) return null;

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < getPositiveChoices().size(); i++) {
            if (i != 0) builder.append(",");
            // Entries are looked up by chosen value in positiveChoicesToSend, so every chosen
            // value must be a valid position in that list.
            builder.append(MonaFlightConstants.positiveChoicesToSend.get(getPositiveChoices().get(i)));
        }

        return builder.toString();
    }

    /**
     * Mirrors getPositiveChoicesToSend using negativeChoicesToSend. A null or empty list gives
     * null, and output order follows insertion order.
     */
    public String getNegativeChoicesToSend() {
        if (getNegativeChoices() == null || getNegativeChoices().size() == 0) return null;

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < getNegativeChoices().size(); i++) {
            if (i != 0) builder.append(",");
            // Entries are looked up by chosen value, so every chosen value must be a valid
            // position in negativeChoicesToSend.
            builder.append(MonaFlightConstants.negativeChoicesToSend.get(getNegativeChoices().get(i)));
        }

        return builder.toString();
    }

}
