/*
 * Abstract bridge between screen code and a wrapped host object. Subclasses implement the
 * navigation icon, title, subtitle and menu handling against that host, and menu events flow back
 * through a MenuCallback that the caller sets.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public abstract class ActionBarDelegate<Host> {

  public Host mHost;

  public ActionBarDelegate(Host host) {
    this.mHost = host;
  }

  public abstract void reset();


  public Host getHost() {
    return mHost;
  }


  public abstract Context getContext();

  public abstract void setNavigationIcon(Drawable drawable);

  public abstract void setNavigationIconResource(int resId);

  public abstract void setTitle(CharSequence title);

  public abstract void setSubtitle(CharSequence subtitle);

  public abstract Menu getMenu();

  public abstract MenuInflater getMenuInflater();

  public abstract void invalidateMenu();

  public abstract void setMenuCallback(MenuCallback callback);

  /**
   * Receives item selections and menu-content changes from the delegate; when each is fired is
   * left to subclasses.
   */
  public interface MenuCallback {
    void onMenuItemSelected(MenuItem item);

    void onMenuChanged();
  }

}
