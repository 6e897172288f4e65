/*
 * Plain data holder with public mutable fields and no logic, so whatever fills it decides every
 * value.
 */
package unnamed;

/**
 * Reply of the simple form {"status":1,"info":"...","key":"..."}: success is status == 1, and
 * message is the info text that callers show.
 */
public class StatusResult {
    public boolean success;
    public String info;
    public String key;
    public String message;
}
