/*
 * Data holder for one recommended entry: its name, summary, logo address and page content.
 */
package unnamed;

/**
 * One entry of the travel book: a recommended app or guide, as listed by ApplicationApi.
 */
public class AppInfo {

	public String name;

	public String summary;

	/**
	 * The entry's page (apphtml); rows and their link button open it.
	 */
	public String htmlContent;

	public String logoUrl;
}
