/*
 * Plain data holder for one work-time entry with two times, two dates and a list of week entries.
 */
package su.priritia.rosakhutor2.network.model;

import java.util.List;

public class ContentWorktime {
    public int id;
    public String type;
    public String description;
    public String time1;
    public String time2;
    public String date1;
    public String date2;
    public List<String> week;
}
