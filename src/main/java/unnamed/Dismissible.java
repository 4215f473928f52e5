/*
 * Contract for a Stateful object that can be dismissed and restored.
 */
package unnamed;

public interface Dismissible extends Stateful {

  void dismiss();

  void restore();
}
