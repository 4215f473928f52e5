/*
 * Binds one CompanyJoin to an organisation row: a logo image, a company name, an auth-status badge
 * and a join label. setCompanyJoin and G record dirty bits and call O. r takes and clears those
 * bits, and when bit 1 or bit 2 is set it reads the name, logo and auth status. From the status
 * string alone it derives the label text, its color, its drawable and whether the badge shows. The
 * views come from a five-slot array, where slot 0 is the root and slots 1 to 4 are the logo and
 * the three text views.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wellalin.task.work.model.CompanyJoin;

public class ItemOrgBinding extends CompanyJoinBindingBase {

    public static final ViewDataBinding.g sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks a new companyJoin and bit 2 a full refresh. The initial -1 makes the first r
     * call bind everything.
     */
    public long mDirtyFlags = -1L;
    
    public final ConstraintLayout rootLayout;
    public ItemOrgBinding(wa bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.J(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    
    public ItemOrgBinding(wa bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 0
            , (ImageView) os[1]
            , (TextView) os[4]
            , (TextView) os[2]
            , (TextView) os[3]
            );
        this.ivCompanyLogo.setTag(null);
        this.rootLayout = (ConstraintLayout) os[0];
        this.rootLayout.setTag(null);
        this.tvJoin.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvAuthStatus.setTag(null);
        T(view);
        G();
    }

    @Override
    public boolean F() {
        synchronized(this) {
            if(mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void G() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        O();
    }

    @Override
    public boolean U(int fieldId, Object value) {
        boolean found = true;
        if (1 == fieldId) {
            setCompanyJoin((CompanyJoin) value);
        } else {
            found = false;
        }
        return found;
    }

    public void setCompanyJoin(CompanyJoin _companyJoin) {
        this.companyJoin = _companyJoin;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        e(1);
        super.O();
    }

    @Override
    public void r() {
        long dirtyFlags = 0;
        String companyName = null;
        String companyLogo = null;
        Drawable joinDrawable = null;
        String authStatus = null;
        String joinText = null;
        int authStatusVisibility = 0;
        int joinTextColor = 0;
        // The flags are copied and cleared together under the lock, so a setCompanyJoin that
        // arrives later leaves bit 1 set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CompanyJoin companyJoin = this.companyJoin;


        if ((dirtyFlags & 3L) != 0) {
            if(companyJoin != null) {
                companyName= companyJoin.getCompanyName();
                companyLogo= companyJoin.getCompanyLogo();
                authStatus= companyJoin.getAuthStatus();
            }
            // Status is compared as a string, so only exactly "1" or "2" match. A null companyJoin
            // leaves authStatus null, which makes both flags false. Example: "2" gives
            // isAuthStatus1 false, so the badge is GONE, while the join label takes its first
            // string, the first color id and no drawable.
            boolean isAuthStatus1 = ("1").equals(authStatus);
            boolean isAuthStatus2 = ("2").equals(authStatus);
            if ((dirtyFlags & 3L) != 0) {
                    if(isAuthStatus1) {
                            dirtyFlags |= 8L;
                    } else {
                            dirtyFlags |= 4L;
                    }
            }
            if ((dirtyFlags & 3L) != 0) {
                    if(isAuthStatus2) {
                            dirtyFlags |= 32L;
                            dirtyFlags |= 128L;
                            dirtyFlags |= 512L;
                    } else {
                            dirtyFlags |= 16L;
                            dirtyFlags |= 64L;
                            dirtyFlags |= 256L;
                    }
            }
                // Only status "1" shows tvAuthStatus; GONE is used otherwise, so the hidden badge
                // takes no space.
                authStatusVisibility = isAuthStatus1 ?
                    View.VISIBLE :
                    View.GONE;
            // The color comes from C with one of two fixed ids, and isAuthStatus2 picks which.
            if(isAuthStatus2) {
                joinTextColor = ViewDataBinding.C(this.tvJoin, 2131099688);
            } else {
                joinTextColor = ViewDataBinding.C(this.tvJoin, 2131099699);
            }
            // When the status is "2", joinDrawable stays null and setDrawable receives null. Any
            // other status, including null, loads the drawable from tvJoin's context.
            if(!isAuthStatus2) {
                joinDrawable = ContextUtils.getDrawable(tvJoin.getContext(), 2131230988);
            }
            if(isAuthStatus2) {
                joinText = "已加入";
            } else {
                joinText = "加入";
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            // A placeholder drawable is fetched on each bind pass and passed to loadImage together
            // with companyLogo. companyLogo is null when companyJoin is null.
            Drawable placeholder_ivCompanyLogoAndroidDrawableIvDefLogoIvSumNillAndroidDrawableCollect = ContextUtils.getDrawable(ivCompanyLogo.getContext(), 2131230955);
            ImageBinder.loadImage(this.ivCompanyLogo, companyLogo, placeholder_ivCompanyLogoAndroidDrawableIvDefLogoIvSumNillAndroidDrawableCollect);
            CompoundButtonBindings.setDrawable(this.tvJoin, joinDrawable);
            TextBindingAdapters.setText(this.tvJoin, joinText);
            // The color is set straight on the view, not through an adapter, so every bind pass
            // that reaches here applies it.
            this.tvJoin.setTextColor(joinTextColor);
            TextBindingAdapters.setText(this.tvCompanyName, companyName);
            this.tvAuthStatus.setVisibility(authStatusVisibility);
        }
    }

    @Override
    public boolean K(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
