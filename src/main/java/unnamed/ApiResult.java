package unnamed;

/**
 * The simple status/info/key reply, under the name the parsers return it as.
 */
public class ApiResult extends StatusResult {
}
