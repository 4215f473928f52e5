package unnamed;

/** The drawable lookup under the name one binding calls it by (see ContextUtils). */
public class DrawableLoader extends ContextUtils {
}
