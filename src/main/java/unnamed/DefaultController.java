/*
 * Controller base with the app's data-binding mapper registered at construction.
 */
package unnamed;

public class DefaultController extends ControllerBase {

    public DefaultController() {
        addMapper(new AppDataBinderMapper());
    }
}
