/*
 * Checks the check digits of machine readable zone (MRZ) text from identity cards and passports.
 * isMrzRecordValid picks a layout from the SDK record's document format. Without a record, it
 * picks one from the line count and the first line's length. It then calls the matching is…Valid
 * method and reports through OnMrzCheckCallback. Each is…Valid method splits the lines into fields
 * with a per-layout parser, maps characters to numbers with convertLineToDigit, and compares the
 * 7-3-1 weighted sum modulo 10 with the field's check digit. The failing part goes into the static
 * failedPart, which setFailedPart writes and isMrzRecordValid reads right after the check returns.
 */
package ch.norberen.utils;

import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.IMRZLine;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.IMrzRecord;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.MorphoMrzDocumentFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BiometryMrzHelper {
    private static final String TAG = "BiometryMrzHelper";

    /**
     * Row count of a TD1 card; isMrzRecordValid and parseTd1Mrz use it to choose the three-line
     * layout.
     */
    static final int TD1_NUMBER_OF_LINES = 3;
    /**
     * TD2 and TD3 both have two rows, so they are told apart by first-line length: 36 or other in
     * isMrzRecordValid, 30 or 44 in parseTd1Mrz.
     */
    static final int TD2_TD3_NUMBER_OF_LINES = 2;

    /**
     * Compared with characters 2 to 4 of the first line in isPortugueseId.
     */
    private static final String PORTUGUESE_COUNTRY= "PRT";

    /**
     * Outcome of the last validity check: null when every checked part passed, otherwise the
     * single failing part or MULTIPLE. It is static and shared by all callers, so it only
     * describes the check that ran just before it is read.
     */
    private static CHECK_PART failedPart;

    /**
     * Parts a check can fail on; MULTIPLE stands for two or more failing parts, and PORTUGUESE_ID
     * is reported instead of running any check.
     */
    public enum CHECK_PART {
        DOCUMENT_NUMBER,
        DATE_OF_BIRTH,
        DATE_OF_EXPIRY,
        OPTIONAL_DATA,
        OVERALL,
        MULTIPLE,
        PORTUGUESE_ID,
    }

    /**
     * Reads characters 2 to 4 of the first line and returns true for PRT or CHE. A null first
     * element gives false. An empty list or a first line shorter than five characters throws,
     * since get(0) and substring run before any length test.
     */
    public static boolean isPortugueseId(List<IMRZLine> mrzLines) {

        String code = "";

        if(mrzLines.get(0) != null) {
            code = mrzLines.get(0).getText().substring(2, 5);
        }

        return mrzLines.get(0) != null &&
                (code.equals(PORTUGUESE_COUNTRY) || code.equals("CHE"));
    }

    /**
     * Receives the result of isMrzRecordValid; onError gets the failing CHECK_PART, PORTUGUESE_ID,
     * or null when no lines were passed.
     */
    public interface OnMrzCheckCallback {
        void onSuccess();

        void onError(CHECK_PART failedPart);
    }

    /*Checks the MRZ lines against the document format of the record if any.
Without a record the format is guessed from the number of lines and the length of the first line.
Portuguese (and Swiss) ids are reported with PORTUGUESE_ID.
Document formats outside of TD1, TD2, passport and French id are accepted as they are.
 Missing lines call onError() with null.*/

    public static void isMrzRecordValid(List<IMRZLine> mrzLines, IMrzRecord mrzRecord, OnMrzCheckCallback onMrzCheckCallback) {
        // With no record: three lines mean TD1, a 36-character first line means the French card
        // (country FRA) or TD2, and anything else goes to the passport check.
        if(mrzRecord == null && mrzLines != null) {

            //PORTUGUESE ID CASE
            if (isPortugueseId(mrzLines)) {
                // Reported as an error instead of validated, so the layout checks below never run
                // for these lines.
                onMrzCheckCallback.onError(CHECK_PART.PORTUGUESE_ID);

            } else if (mrzLines.size() == TD1_NUMBER_OF_LINES) {
                if (isTD1Valid(mrzLines, null)) {
                    onMrzCheckCallback.onSuccess();
                } else {
                    // failedPart is read here because isTD1Valid has just written it through
                    // setFailedPart.
                    onMrzCheckCallback.onError(failedPart);
                }
            } else if (mrzLines.get(0).getText().length() == 36) {
                // Issuing country code at positions 2 to 4; FRA selects the French layout, which
                // also uses 36-character lines.
                String code = mrzLines.get(0).getText().substring(2, 5);
                if(code.equals("FRA")) {
                    if (isFrenchIdValid(mrzLines, null)) {
                        onMrzCheckCallback.onSuccess();
                    } else {
                        onMrzCheckCallback.onError(failedPart);
                    }
                } else {
                    if (isTD2Valid(mrzLines, null)) {
                        onMrzCheckCallback.onSuccess();
                    } else {
                        onMrzCheckCallback.onError(failedPart);
                    }
                }

            } else {
                // Any other shape falls through to the passport check. parseTd3Mrz returns null
                // for a count other than two, which makes isTD3Valid return false.
                if (isTD3Valid(mrzLines, null)) {
                    onMrzCheckCallback.onSuccess();
                } else {
                    onMrzCheckCallback.onError(failedPart);
                }
            }

        } else if (mrzLines == null) {
            // Only reached when mrzLines is null; null is passed because no part was checked.
            onMrzCheckCallback.onError(null);
        } else {
            //PORTUGUESE ID CASE
            if (isPortugueseId(mrzLines)) {
                onMrzCheckCallback.onError(CHECK_PART.PORTUGUESE_ID);

            } else {

                // With a record, the SDK's declared format picks the check instead of the line
                // shape.
                MorphoMrzDocumentFormat documentFormat = mrzRecord.getDocumentFormat();

                switch (documentFormat) {
                    case FRENCH_ID:
                        //France version special
                        if (isFrenchIdValid(mrzLines, null)) {
                            onMrzCheckCallback.onSuccess();
                        } else {
                            onMrzCheckCallback.onError(failedPart);
                        }
                        break;
                    case MRTD_TD1:
                        if (isTD1Valid(mrzLines, null)) {
                            onMrzCheckCallback.onSuccess();
                        } else {
                            onMrzCheckCallback.onError(failedPart);
                        }
                        break;
                    case MRTD_TD2:
                        if (isTD2Valid(mrzLines, null)) {
                            onMrzCheckCallback.onSuccess();
                        } else {
                            onMrzCheckCallback.onError(failedPart);
                        }
                        break;
                    case PASSPORT:
                        if (isTD3Valid(mrzLines, null)) {
                            onMrzCheckCallback.onSuccess();
                        } else {
                            onMrzCheckCallback.onError(failedPart);
                        }
                        break;
                    //Matches with all reamning types of documents out of the scope of this api
                    default:
                        onMrzCheckCallback.onSuccess();
                        break;
                }
            }
        }
    }

    /**
     * Takes SDK lines or raw strings; SDK lines win, and false is returned when both are null. It
     * checks the document number, the birth date and an overall digit. Any exception from short or
     * missing lines is swallowed and gives false.
     */
    public static boolean isFrenchIdValid(List<IMRZLine> mrzLines, List<String> mrzLinesStr) {

        try {
            // Parse the MRZ then extract the elements of the french identity card
            List<String> frenchMrzLinesStr = new ArrayList<>();

            if ( mrzLines != null ) {
                for(IMRZLine line : mrzLines) {
                    frenchMrzLinesStr.add(line.getText());
                }
            } else if ( mrzLinesStr != null ) {
                // The caller's list is used directly; parseFrenchIdMrz only reads it.
                frenchMrzLinesStr =  mrzLinesStr;
            } else {
                return false;
            }

            // Replaces the lines with six strings: document number, its check digit, birth date,
            // its check digit, overall data and overall check digit.
            frenchMrzLinesStr = parseFrenchIdMrz(frenchMrzLinesStr);

            //convert string to number
            List<List<Integer>> idIntsList = new ArrayList<>();
            for ( String str : frenchMrzLinesStr ) {
                idIntsList.add(convertLineToDigit(str));
            }

            // Check the pertinence of the id
            boolean docNumberValid = checkValidity(idIntsList.get(0), idIntsList.get(1).get(0));
            boolean birthDateValid = checkValidity(idIntsList.get(2), idIntsList.get(3).get(0));
            boolean overallValid = checkValidity(idIntsList.get(4), idIntsList.get(5).get(0));

            // No expiry date is checked for this layout, so true keeps expiry out of failedPart.
            setFailedPart(docNumberValid,birthDateValid, true, overallValid);

            return docNumberValid &&
                    birthDateValid &&
                    overallValid;
        } catch (Exception exception){}

        return false;
    }

    /**
     * Checks a three-line TD1 MRZ: document number, birth date, expiry and an overall digit. Lines
     * come from mrzLines when given, else from mrzLinesStr, and both null gives false. Any
     * exception from a short or unmatched line also gives false.
     */
    public static boolean isTD1Valid(List<IMRZLine> mrzLines, List<String> mrzLinesStr) {

        try {
            // Parse the MRZ then extract the elements of the TD1 document
            List<String> tdIdMrzLinesStr = new ArrayList<>();

            if ( mrzLines != null ) {
                for(IMRZLine line : mrzLines) {
                    tdIdMrzLinesStr.add(line.getText());
                }
            } else if ( mrzLinesStr != null ) {
                tdIdMrzLinesStr =  mrzLinesStr;
            } else {
                return false;
            }

            // For two-line input this returns the TD2 or TD3 split instead, whose group positions
            // differ from those read below.
            List<List<String>> tdIdStringsList = parseTd1Mrz(tdIdMrzLinesStr);

            // A null or empty parse result becomes an empty list, so the get calls below throw and
            // the catch returns false.
            List<String> elements1 = tdIdStringsList != null && tdIdStringsList.size() != 0 ? tdIdStringsList.get(0) : Collections.emptyList();
            List<String> elements2 = tdIdStringsList != null && tdIdStringsList.size() >= 2 ? tdIdStringsList.get(1) : Collections.emptyList();

            //convert string to number
            List<List<Integer>> tdIdIntsList = new ArrayList<>();
            // Line one groups: index 2 is the nine-character document number and 3 its check
            // digit. Line two groups: 0 and 1 are the birth date and its check, 3 and 4 the expiry
            // and its check, and 7 the overall check digit.
            tdIdIntsList.add(convertLineToDigit(elements1.get(2)));
            tdIdIntsList.add(convertLineToDigit(elements1.get(3)));
            tdIdIntsList.add(convertLineToDigit(elements2.get(0)));
            tdIdIntsList.add(convertLineToDigit(elements2.get(1)));
            tdIdIntsList.add(convertLineToDigit(elements2.get(3)));
            tdIdIntsList.add(convertLineToDigit(elements2.get(4)));
            // Overall input is line one 5 to 29 (document number, check, optional data), then line
            // two 0 to 6 and 8 to 14 (birth and expiry with checks) and 18 to 28 (optional data).
            // Sex at 7 and nationality at 15 to 17 are skipped, giving 25 + 7 + 7 + 11 = 50
            // digits.
            tdIdIntsList.add(convertLineToDigit(tdIdMrzLinesStr.get(0).substring(5, 30) +
                    tdIdMrzLinesStr.get(1).substring(0, 7) +
                    tdIdMrzLinesStr.get(1).substring(8, 15) +
                    tdIdMrzLinesStr.get(1).substring(18, 29)));
            tdIdIntsList.add(convertLineToDigit(elements2.get(7)));


            // Check the pertinence of the id
            boolean docNumberValid = checkValidity(tdIdIntsList.get(0), tdIdIntsList.get(1).get(0));
            boolean birthDateValid = checkValidity(tdIdIntsList.get(2), tdIdIntsList.get(3).get(0));
            boolean expDateValid = checkValidity(tdIdIntsList.get(4), tdIdIntsList.get(5).get(0));
            boolean overallValid = checkValidity(tdIdIntsList.get(6), tdIdIntsList.get(7).get(0));

            setFailedPart(docNumberValid,birthDateValid,expDateValid,overallValid);

            return docNumberValid &&
                    birthDateValid &&
                    expDateValid &&
                    overallValid;
        } catch (Exception exception) {}

        return false;
    }

    /**
     * Builds failedPart in the order document number, birth, expiry, optional data, overall. The
     * first failure names its part, and any later failure turns it into MULTIPLE. Example: birth
     * date and overall invalid gives null, then DATE_OF_BIRTH, then MULTIPLE.
     */
    private static void setFailedPart(boolean docNumberValid, boolean birthDateValid, boolean expDateValid, boolean optDataValid, boolean overallValid) {
        // A single failing part is reported by name, several by MULTIPLE
        failedPart = docNumberValid ? null : CHECK_PART.DOCUMENT_NUMBER;
        failedPart = birthDateValid ? failedPart : (failedPart == null ?
                CHECK_PART.DATE_OF_BIRTH : CHECK_PART.MULTIPLE);
        failedPart = expDateValid ? failedPart : (failedPart == null ?
                CHECK_PART.DATE_OF_EXPIRY : CHECK_PART.MULTIPLE);
        failedPart = optDataValid ? failedPart : (failedPart == null ?
                CHECK_PART.OPTIONAL_DATA : CHECK_PART.MULTIPLE);
        failedPart = overallValid ? failedPart : (failedPart == null ?
                CHECK_PART.OVERALL : CHECK_PART.MULTIPLE);
    }

    /**
     * Four-part form for layouts with no separately checked optional data; it passes true for that
     * part.
     */
    private static void setFailedPart(boolean docNumberValid, boolean birthDateValid, boolean expDateValid, boolean overallValid) {
        setFailedPart(docNumberValid, birthDateValid, expDateValid, true, overallValid);
    }

    /**
     * Checks a two-line TD2 MRZ using only line two's groups: document number, birth date, expiry
     * and overall digit. Input rules and false-on-exception match isTD1Valid.
     */
    public static boolean isTD2Valid(List<IMRZLine> mrzLines, List<String> mrzLinesStr) {
        try {
            // Parse the MRZ then extract the elements of the TD2 document
            List<String> tdIdMrzLinesStr = new ArrayList<>();

            if ( mrzLines != null ) {
                for(IMRZLine line : mrzLines) {
                    tdIdMrzLinesStr.add(line.getText());
                }
            } else if ( mrzLinesStr != null ) {
                tdIdMrzLinesStr =  mrzLinesStr;
            } else {
                return false;
            }

            List<List<String>> tdIdStringsList = parseTd2Mrz(tdIdMrzLinesStr);

            // Line two groups: 0 document number, 1 its check, 2 nationality, 3 birth date, 4
            // check, 5 sex, 6 expiry, 7 check, 8 optional data, 9 overall check digit.
            List<String> elements = tdIdStringsList.get(1);

            //convert string to number
            List<List<Integer>> tdIdIntsList = new ArrayList<>();
            tdIdIntsList.add(convertLineToDigit(elements.get(0)));
            tdIdIntsList.add(convertLineToDigit(elements.get(1)));
            tdIdIntsList.add(convertLineToDigit(elements.get(3)));
            tdIdIntsList.add(convertLineToDigit(elements.get(4)));
            tdIdIntsList.add(convertLineToDigit(elements.get(6)));
            tdIdIntsList.add(convertLineToDigit(elements.get(7)));
            // Overall input from line two is 0 to 9 (document number and check), 13 to 19 (birth
            // date and check) and 21 to 34 (expiry, its check and optional data). It skips
            // nationality at 10 to 12 and sex at 20, giving 10 + 7 + 14 = 31 digits.
            tdIdIntsList.add(convertLineToDigit(tdIdMrzLinesStr.get(1).substring(0, 10) +
                    tdIdMrzLinesStr.get(1).substring(13, 20) +
                    tdIdMrzLinesStr.get(1).substring(21, 35)));
            tdIdIntsList.add(convertLineToDigit(elements.get(9)));

            // Check the pertinence of the id
            boolean docNumberValid = checkValidity(tdIdIntsList.get(0), tdIdIntsList.get(1).get(0));
            boolean birthDateValid = checkValidity(tdIdIntsList.get(2), tdIdIntsList.get(3).get(0));
            boolean expDateValid = checkValidity(tdIdIntsList.get(4), tdIdIntsList.get(5).get(0));
            boolean overallValid = checkValidity(tdIdIntsList.get(6), tdIdIntsList.get(7).get(0));

            setFailedPart(docNumberValid,birthDateValid,expDateValid, overallValid);

            return docNumberValid &&
                    birthDateValid &&
                    expDateValid &&
                    overallValid;
        } catch (Exception exception) {}

        return false;
    }

    public static boolean isTD3Valid(List<IMRZLine> mrzLines, List<String> mrzLinesStr) {
        try {
            // Parse the MRZ then extract the elements of the passport
            List<String> tdIdMrzLinesStr = new ArrayList<>();
            if ( mrzLines != null ) {
                for(IMRZLine line : mrzLines) {
                    tdIdMrzLinesStr.add(line.getText());
                }
            } else if ( mrzLinesStr != null ) {
                tdIdMrzLinesStr = mrzLinesStr;
            } else {
                return false;
            }

            List<List<String>> tdIdStringsList = parseTd3Mrz(tdIdMrzLinesStr);

            // Line two groups match TD2 up to index 7, then 8 is the 14-character optional data, 9
            // its check digit (a '<' there reads as 0) and 10 the overall check digit.
            List<String> elements = tdIdStringsList.get(1);

            //convert string to number
            List<List<Integer>> tdIdIntsList = new ArrayList<>();
            tdIdIntsList.add(convertLineToDigit(elements.get(0)));
            tdIdIntsList.add(convertLineToDigit(elements.get(1)));
            tdIdIntsList.add(convertLineToDigit(elements.get(3)));
            tdIdIntsList.add(convertLineToDigit(elements.get(4)));
            tdIdIntsList.add(convertLineToDigit(elements.get(6)));
            tdIdIntsList.add(convertLineToDigit(elements.get(7)));
            tdIdIntsList.add(convertLineToDigit(elements.get(8)));
            tdIdIntsList.add(convertLineToDigit(elements.get(9)));
            // Overall input is 0 to 9, 13 to 19 and 21 to 42, the last span covering expiry, its
            // check, optional data and its check: 10 + 7 + 22 = 39 digits.
            tdIdIntsList.add(convertLineToDigit(tdIdMrzLinesStr.get(1).substring(0, 10) +
                    tdIdMrzLinesStr.get(1).substring(13, 20) +
                    tdIdMrzLinesStr.get(1).substring(21, 43)));
            tdIdIntsList.add(convertLineToDigit(elements.get(10)));

            //Check the pertinence of the id
            boolean docNumberValid = checkValidity(tdIdIntsList.get(0), tdIdIntsList.get(1).get(0));
            boolean birthDateValid = checkValidity(tdIdIntsList.get(2), tdIdIntsList.get(3).get(0));
            boolean expDateValid = checkValidity(tdIdIntsList.get(4), tdIdIntsList.get(5).get(0));
            boolean optDataValid = checkValidity(tdIdIntsList.get(6), tdIdIntsList.get(7).get(0));
            boolean overallValid = checkValidity(tdIdIntsList.get(8), tdIdIntsList.get(9).get(0));

            setFailedPart(docNumberValid,birthDateValid,expDateValid, optDataValid, overallValid);

            return docNumberValid &&
                    birthDateValid &&
                    expDateValid &&
                    optDataValid &&
                    overallValid;
        } catch (Exception exception){}

        return false;

    }

    /**
     * Returns true when the weighted sum ends in the expected digit. Example: digits 5, 2, 0 sum
     * to 41, so only 1 passes. An empty list sums to 0 and matches only 0.
     */
    public static boolean checkValidity(List<Integer> checksumIdInt, int index) {
        if (computeWeightedSum(checksumIdInt) % 10 == index) {
            return true;
        }
        return false;
    }

    /**
     * Weights cycle 7, 3, 1 from the first digit. Example: [5, 2, 0, 1] gives 5*7 + 2*3 + 0*1 +
     * 1*7 = 48.
     */
    public static int computeWeightedSum(List<Integer> checksumIdInt) {
        List<Integer> weights = Arrays.asList(7, 3, 1);
        int idx = 0;
        int sum = 0;

        for (int id = 0; id < checksumIdInt.size(); id++) {
            // idx counts positions, so idx % 3 picks the weight in turn.
            int i = idx % weights.size();
            idx += 1;
            int w = weights.get(i);
            sum += w * checksumIdInt.get(id);
        }
        return sum;
    }

    /**
     * Splits the French layout by fixed positions with no pattern check: line two 0 to 11 is the
     * document number, 12 its check, 27 to 32 the birth date, 33 its check. Line one plus line two
     * 0 to 34 feeds the overall digit, with the rest of line two as its check. Lines too short for
     * these positions make substring throw, which isFrenchIdValid turns into false.
     */
    private static List<String> parseFrenchIdMrz(List<String> codeLines) {

        //Get lines
        String line1 = codeLines.get(0);
        String line2 = codeLines.get(1);

        // Prints two characters of line one to standard output; the returned list does not depend
        // on it.
        System.out.println(line1.substring(2,4));

        List<String> elements = Arrays.asList(
                line2.substring(0, 12),
                line2.substring(12, 13),
                line2.substring(27, 33),
                line2.substring(33, 34),

                line1 + line2.substring(0, 35),
                line2.substring(35)
        );
        return elements;
    }

    /**
     * Applies one regex per row and keeps the capture groups of the first match in each line; a
     * line with no match yields an empty group list, not an error. Two-line input goes to the TD2
     * or TD3 parser by first-line length 30 or 44. Any other count returns null.
     */
    public static List<List<String>> parseTd1Mrz(List<String> codeLines) {

        //One pattern per row
        List<String> codePatterns = Arrays.asList(
                "([A|C|I][A-Z0-9<]{1})([A-Z<]{3})([A-Z0-9<]{9})([0-9]{1})([A-Z0-9<]{15})",
                "([0-9]{6})([0-9]{1})([M|F|X|<]{1})([0-9]{6})([0-9]{1})([A-Z<]{3})([A-Z0-9<]{11})([0-9]{1})",
                "([A-Z0-9<]{30})"
        );

        // Group counts per row, in the same order as codePatterns.
        List<Integer> numGroups = Arrays.asList(5, 8, 1);

        List<List<String>> elements = new ArrayList<>();

        switch (codeLines.size()) {
            case TD1_NUMBER_OF_LINES:
                for (int i = 0; i < TD1_NUMBER_OF_LINES; i++) {
                    List<String> element = new ArrayList<>();

                    String codePattern = codePatterns.get(i);
                    String codeLine = codeLines.get(i);
                    int numGroup = numGroups.get(i);
                    Pattern pattern = Pattern.compile(codePattern);
                    Matcher matcher = pattern.matcher(codeLine);

                    // find() searches anywhere in the line, so characters around a matching span
                    // are ignored.
                    if (matcher.find()) {
                        for (int j = 1; j <= numGroup; j++) {
                            element.add(matcher.group(j));
                        }
                    }
                    elements.add(element);
                }
                break;
            case TD2_TD3_NUMBER_OF_LINES:
                if (codeLines.get(0).length() == 30) {
                    return parseTd2Mrz(codeLines);
                } else if (codeLines.get(0).length() == 44) {

                    return parseTd3Mrz(codeLines);
                }
                return null;
            default:
                return null;
        }
        // Row three's single group is replaced by its readable form, so callers see a one-element
        // list there. An unmatched row three makes get(0) throw.
        String reformatedName = reformatMrzNames(elements.get(2).get(0));
        elements.remove(2);
        elements.add(2, Collections.singletonList(reformatedName));
        return elements;
    }

    /**
     * Turns an MRZ name field into readable text. Example: ABC<<DEF<GH<<<< becomes ABC, DEF<GH<<<<
     * after the first replace, ABC, DEF<GH after the << pairs are dropped, and ABC, DEF GH after
     * the last step. An empty string throws at charAt.
     */
    private static String reformatMrzNames(String names) {
        names = names.replaceFirst("<<", ", ").replace("<<", "");
        // An odd run of trailing fillers leaves one < after pair removal, as in DEF<<< becoming
        // DEF<, and this trims it.
        if (names.charAt(names.length() - 1) == '<') {
            names = names.substring(0, names.length() - 1);
        }
        names = names.replace('<', ' ');
        return names;
    }

    private static List<List<String>> parseTd2Mrz(List<String> codeLines) {

        List<String> codePatterns = Arrays.asList(
                "([A|C|I][A-Z0-9<]{1})([A-Z<]{3})([A-Z0-9<]{31})",
                "([A-Z0-9<]{9})([0-9]{1})([A-Z<]{3})([0-9]{6})([0-9]{1})([M|F|X|<]{1})([0-9]{6})([0-9]{1})([A-Z0-9<]{7})([0-9]{1})"
        );
        List<Integer> numGroups = Arrays.asList(3, 10);
        List<List<String>> elements = new ArrayList<>();

        switch (codeLines.size()) {
            case TD2_TD3_NUMBER_OF_LINES:
                for (int i = 0; i < TD2_TD3_NUMBER_OF_LINES; i++) {
                    List<String> element = new ArrayList<>();
                    String codePattern = codePatterns.get(i);
                    String codeLine = codeLines.get(i);
                    int numGroup = numGroups.get(i);
                    Pattern pattern = Pattern.compile(codePattern);
                    Matcher matcher = pattern.matcher(codeLine);

                    if (matcher.find()) {
                        for (int j = 1; j <= numGroup; j++) {
                            element.add(matcher.group(j));
                        }
                    }
                    elements.add(element);
                }
                break;
            default:
                return null;
        }

        // The name is the last of three groups, so removing index 2 and appending keeps it at
        // index 2. An unmatched row one has no groups and makes get(2) throw.
        String reformatedName = reformatMrzNames(elements.get(0).get(2));
        elements.get(0).remove(2);
        elements.get(0).add(reformatedName);
        // Prints row one's groups to standard output; the result does not depend on it.
        System.out.println(elements.get(0));
        return elements;
    }

    /**
     * Same flow as parseTd2Mrz, for 44-character lines whose first line starts with P.
     */
    private static List<List<String>> parseTd3Mrz(List<String> codeLines) {

        // Get lines
        List<String> codePatterns = Arrays.asList(
                "(P[A-Z0-9<]{1})([A-Z<]{3})([A-Z0-9<]{39})",
                "([A-Z0-9<]{9})([0-9]{1})([A-Z<]{3})([0-9]{6})([0-9]{1})([M|F|X|<]{1})([0-9]{6})([0-9]{1})([A-Z0-9<]{14})([0-9<]{1})([0-9]{1})"
        );
        List<Integer> numGroups = Arrays.asList(3, 11);
        List<List<String>> elements = new ArrayList<>();

        switch (codeLines.size()) {
            case TD2_TD3_NUMBER_OF_LINES:
                for (int i = 0; i < TD2_TD3_NUMBER_OF_LINES; i++) {
                    List<String> element = new ArrayList<>();
                    String codePattern = codePatterns.get(i);
                    String codeLine = codeLines.get(i);
                    int numGroup = numGroups.get(i);
                    Pattern pattern = Pattern.compile(codePattern);
                    Matcher matcher = pattern.matcher(codeLine);

                    if (matcher.find()) {

                        for (int j = 1; j <= numGroup; j++) {
                            element.add(matcher.group(j));
                        }
                    }
                    elements.add(element);
                }
                break;
            default:
                return null;
        }

        String reformatedName = reformatMrzNames(elements.get(0).get(2));
        elements.get(0).remove(2);
        elements.get(0).add(reformatedName);
        System.out.println(elements.get(0));
        return elements;
    }


    /**
     * Maps each character to its position in 0-9A-Z, so digits keep their value and letters run
     * from A = 10 to Z = 35; '<' and any other character count as 0. Example: L8< gives 21, 8, 0.
     * There is one number per input character.
     */
    public static List<Integer> convertLineToDigit(String documentNumber) {
        List<Integer> idNumberInt = new ArrayList<>();

        for (int i = 0; i < documentNumber.length(); i++) {
            final char CHARTOINT = documentNumber.charAt(i);
            final String STRING = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
            int index = STRING.indexOf(CHARTOINT);

            if (index != -1) {
                idNumberInt.add(index);
            } else {
                // Both branches add 0, so fillers and unknown characters add nothing to the
                // weighted sum but still take a weight position.
                if (CHARTOINT == '<') {
                    idNumberInt.add(0);
                } else {
                    idNumberInt.add(0);
                }
            }
        }
        return idNumberInt;
    }

    /**
     * The two lists are paired by index and applied in order with replaceAll, which reads each
     * entry of specialChar as a regular expression.
     */
    private static String convertSpecialChar(String result){
        List<String> specialChar = Arrays.asList("\u00c4", "\u00c5", "\u00c6", "\u00d1", "\u00d6", "\u00d8", "\u00dc", "\u00df");
        List<String> convertedChar = Arrays.asList("AE", "AA", "AE", "N", "OE", "OE", "UE", "SS");

        for(int i=0; i < specialChar.size(); i++) {
            result = result.replaceAll(specialChar.get(i), convertedChar.get(i));
        }
        return result;
    }

}
