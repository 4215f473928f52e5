/*
 * Checked exception that adds nothing beyond a fixed serialVersionUID.
 */
package unnamed;

public class LoadFailedException extends Exception {
	public static final long serialVersionUID = 7250870679677032194L;
}
