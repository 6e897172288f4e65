/*
 * Mutable settings for the image loader, with plain getters and setters. A new instance has no
 * animation, display type 0 and width and height 0 until they are set. EnvironmentPhotoAdapter,
 * for example, sets type 1 and a square size.
 */
package unnamed;

/**
 * How the image loader shows one image: an optional show animation, a display type and the
 * target size in pixels (0 = the view's own size). Passed to
 * BaseApplication.imageLoader.display(ImageView, String, DisplayOptions).
 */
public class DisplayOptions {

	private Object animation;
	private int displayType;
	private int width;
	private int height;

	public Object getAnimation() {
		return animation;
	}

	public void setAnimation(Object animation) {
		this.animation = animation;
	}

	public int getDisplayType() {
		return displayType;
	}

	public void setDisplayType(int displayType) {
		this.displayType = displayType;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}
}
