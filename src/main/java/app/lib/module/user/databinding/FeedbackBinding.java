/*
 * Abstract data-binding base that holds the toolbar, the content and contact fields and the submit
 * button for a concrete subclass to supply.
 */
package app.lib.module.user.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.xx.common.widget.DefaultToolbar;

/**
 * Data-binding base for the feedback screen: the toolbar, the two fields and the submit button.
 */
public abstract class FeedbackBinding extends ViewDataBinding {
    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final EditText contentEdit;

    @NonNull
    public final EditText contactEdit;

    @NonNull
    public final Button submitButton;

    /**
     * The two EditText parameters share a type, so their order decides which field receives which
     * view.
     */
    protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DefaultToolbar toolbar, EditText contentEdit, EditText contactEdit, Button submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.contentEdit = contentEdit;
        this.contactEdit = contactEdit;
        this.submitButton = submitButton;
    }
}
