/*
 * Binds a Department to a single text view. setDepartment sets bit 0x1 and G() sets 0x2. r()
 * writes deptName into nameView whenever either bit is set, and the constructor calls G() so the
 * first pass always runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wellalin.task.work.model.Department;

public class DialogChoiceItemDepartmentBinding extends DialogChoiceItemDepartmentBindingBase {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = null;
	public final TextView nameView;
	public long mDirtyFlags = -1L;

	public DialogChoiceItemDepartmentBinding(BindingComponent component, View view) {
		// A single-slot bindings array holds just the root text view.
		this(component, view, mapBindings(component, view, 1, sIncludes, sViewsWithIds));
	}


	public DialogChoiceItemDepartmentBinding(BindingComponent component, View root, Object[] objects) {
		super(component, root, 0
		);
		this.nameView = (TextView) objects[0];
		this.nameView.setTag(null);
		setRootTag(root);

		G();
	}

	@Override
	public boolean F() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void G() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	/**
	 * Accepts only variable id 1, and routes it to setDepartment.
	 */
	@Override
	public boolean U(int variableId, Object variable) {
		boolean variableSet = true;
		if (1 == variableId) {
			setDepartment((Department) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setDepartment(Department Variable) {
		this.department = Variable;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public void r() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Department department = this.department;
		String departmentDeptName = null;

		if ((dirtyFlags & 0x3L) != 0) {


			// A null department leaves the text null, and that null is still written to the view.
			if ((department) != null) {
				// read department.deptName
				departmentDeptName = department.getDeptName();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			TextBindingAdapters.setText(this.nameView, departmentDeptName);
		}
	}

	/**
	 * Observes no LiveData or observable fields, so nothing here triggers a rebind by itself.
	 */
	@Override
	public boolean K(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
