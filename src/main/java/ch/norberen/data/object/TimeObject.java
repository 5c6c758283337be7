/*
 * Holds a label, a list of day strings and up to three start/end string pairs, all public and null
 * until assigned.
 */
package ch.norberen.data.object;

import java.util.List;

public class TimeObject {

    public String label;
    public List<String> days;
    public String range_one_start;
    public String range_one_end;
    public String range_two_start;
    public String range_two_end;
    public String range_three_start;
    public String range_three_end;

}
