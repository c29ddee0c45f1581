package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import app.ui.R;

public class FrameBannerHomeBinding extends BannerHomeBinding {
    @androidx.annotation.Nullable
    private static final j_2 sIncludes = null;
    /**
     * Slot 0 is the root FrameLayout and slot 1 is rootConstraint. Neither is in this map, which
     * fills slots 2 to 25.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit. All reads and writes of the flags hold the lock on this.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final FrameLayout rootLayout;

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.p6, 2);
        sViewsWithIds.put(R.id.q6, 3);
        sViewsWithIds.put(R.id.s6, 4);
        sViewsWithIds.put(R.id.r6, 5);
        sViewsWithIds.put(R.id.Gd, 6);
        sViewsWithIds.put(R.id.T0, 7);
        sViewsWithIds.put(R.id.xe, 8);
        sViewsWithIds.put(R.id.K5, 9);
        sViewsWithIds.put(R.id.J5, 10);
        sViewsWithIds.put(R.id.Ti, 11);
        sViewsWithIds.put(R.id.Dc, 12);
        sViewsWithIds.put(R.id.Xh, 13);
        sViewsWithIds.put(R.id.Gc, 14);
        sViewsWithIds.put(R.id.kd, 15);
        sViewsWithIds.put(R.id.T6, 16);
        sViewsWithIds.put(R.id.B7, 17);
        sViewsWithIds.put(R.id.dj, 18);
        sViewsWithIds.put(R.id.A7, 19);
        sViewsWithIds.put(R.id.zj, 20);
        sViewsWithIds.put(R.id.I8, 21);
        sViewsWithIds.put(R.id.bj, 22);
        sViewsWithIds.put(R.id.Jh, 23);
        sViewsWithIds.put(R.id.Ng, 24);
        sViewsWithIds.put(R.id.Yg, 25);
    }

    public FrameBannerHomeBinding(@androidx.annotation.Nullable d.m.k_2 bindingComponent, @androidx.annotation.NonNull View root) {
        // 26 is the slot count, 0 through 25.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    @Override
    public void b0() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.t0();
    }

    private FrameBannerHomeBinding(d.m.k_2 bindingComponent, View root, Object[] bindings) {
        // Each slot's cast must match what the map puts there; for example, T0 maps to 7, which
        // becomes the Banner. Some pairs cross: slot 10 is firstGroup and 9 is secondGroup, and
        // slot 5 feeds ThirdIncludeBinding while 4 feeds FourthIncludeBinding. An include slot
        // with no view gives a null include binding.
        super(bindingComponent, root, 0, (Banner)bindings[7], (ConstraintLayout)bindings[1], (Group)bindings[10], (Group)bindings[9],
                bindings[2] != null ? FirstIncludeBinding.bind((View)bindings[2]) : null,
                bindings[3] != null ? SecondIncludeBinding.bind((View)bindings[3]) : null,
                bindings[5] != null ? ThirdIncludeBinding.bind((View)bindings[5]) : null,
                bindings[4] != null ? FourthIncludeBinding.bind((View)bindings[4]) : null, (ImageView)bindings[16], (ImageView)bindings[19], (ImageView)bindings[17],
                (LinearLayout)bindings[21], (RecyclerView)bindings[12], (RecyclerView)bindings[14], (RelativeLayout)bindings[15], (NestedScrollView)bindings[6],
                (Space)bindings[8], (TextView)bindings[24], (TextView)bindings[25], (TextView)bindings[23], (TextView)bindings[13],
                (TextView)bindings[11], (TextView)bindings[22], (TextView)bindings[18], (TextView)bindings[20]);
        // rootConstraint can only be touched here, after super has assigned it.
        this.rootConstraint.setTag(null);
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.F0(root);
        this.b0();
    }

    @Override
    public boolean Z() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void s() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean g0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean Y0(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }
}
