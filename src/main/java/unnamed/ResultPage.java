package unnamed;

/**
 * Plain holder for page-style result fields.
 */
public class ResultPage
{
	public int code;
	public String message;
	public String htmlContent;
	public String logoUrl;
	public String title;
	public String summary;
	public String pageToken;
	public int pageNum;
	public String extra;
}
