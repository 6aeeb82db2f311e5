/*
 * Binds a UiTransaction and a TransactionActions listener to a list row with amount, icon,
 * category name, note, a details button and a menu button. Each setter stores its value, sets bit
 * 0x1 or 0x2, notifies and requests a rebind. executeBindings reads the transaction when bit 0x2
 * or the full-rebind bit 0x4 is set. It derives the amount color, icon id, note visibility and
 * details-button visibility, and it attaches the click listeners only on a full rebind. Clicks
 * reach onIndexClick, which passes the current transaction to the listener method chosen by the
 * button's index.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;
import app.tracker.transactions.TransactionListAdapter;
import app.ui.callbacks.IndexClickListener;
import io.re21.features.tracker.presentation.model.UiTransaction;
import io.re21.features.tracker.presentation.model.UiTransactionCategory;
import io.re21.features.tracker.presentation.model.UiTransactionType;
import io.re21.ui.common.icon.Re21Icon;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21LinkButton;
import io.re21.ui.widgets.Re21PriceTextView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.Image;

import java.math.BigDecimal;

public final class TransactionItemBinding extends TransactionItemBinding2 implements IndexClickListener.IndexCallback {

    public final IndexClickListener onItemClickListener;
    public final IndexClickListener onRowClickListener;

    /**
     * Bits: 0x1 for a new listener, 0x2 for a new transaction, 0x4 for a full rebind. -1 holds
     * only until invalidateAll runs in the constructor.
     */
    public long mDirtyFlags = -1L;

    public TransactionItemBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0 and the bound views at 1 to 6, with none looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private TransactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes amount (slot 4), details (5), icon (1), date (2), menu (6) and
        // status (3) in that order.
        super(bindingComponent, root,(Re21PriceTextView)bindings[4],(Re21LinkButton)bindings[5],(Re21ImageView)bindings[1],(Re21TextView)bindings[2],(AppCompatImageButton)bindings[6],(Re21TextView)bindings[3]);
        // executeBindings calls mBindingComponent.getViewBindings(). A component without
        // ViewBindings makes this constructor throw instead of failing later in a rebind.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.amountView.setTag(null);
        this.detailsButton.setTag(null);
        this.iconView.setTag(null);
        this.dateView.setTag(null);
        this.menuButton.setTag(null);
        FrameLayout 
        
         root0 = (FrameLayout) bindings[0];
        root0.setTag(null);
        this.statusView.setTag(null);
        root.setTag(io.re21.R.id.dataBinding, this);
        // listeners
        this.onItemClickListener = new IndexClickListener(this, 2);
        this.onRowClickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks in executeBindings, so a full rebind rewrites the views
                // and reattaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 29 is the listener variable id and 61 the transaction variable id, matching the ids the
        // setters pass to notifyPropertyChanged.
        if (29 == variableId) {
            setListener((TransactionListAdapter.TransactionActions) variable);
        }
        else if (61 == variableId) {
            setTransaction((UiTransaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(TransactionListAdapter.TransactionActions listener) {
        this.transactionListener = listener;
        synchronized(this) {
            // 0x1 is outside every mask in executeBindings, so a new listener changes no view.
            // onIndexClick reads the field when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setTransaction(UiTransaction transaction) {
        this.mTransaction = transaction;
        synchronized(this) {
            // 0x2 falls within the 0x6 mask, so the next pass rereads every transaction property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UiTransaction transaction = this.mTransaction;
        Re21Icon transactionGetCategoryGetIcon = null;
        BigDecimal transactionGetAmount = null;
        // 0x6 matches a new transaction or a full rebind; the listener bit 0x1 is left out.
        long transactionDirtyFlags = dirtyFlags & 0x6L;
        java.lang.String transactionGetNote;
        boolean transactionHasImage;
        java.lang.String transactionGetCategoryGetName;
        int amountTextColor;
        boolean hasNote;
        int iconViewResourceId;

        if (transactionDirtyFlags != 0) {
            Image transactionGetImage;
            UiTransactionCategory transactionGetCategory;
            UiTransactionType transactionGetType;

            if (transaction != null) {
                // read transaction.getImage()
                transactionGetImage = transaction.getImage();
                // read transaction.getCategory()
                transactionGetCategory = transaction.getCategory();
                // read transaction.getType()
                transactionGetType = transaction.getType();
                // read transaction.getNote()
                transactionGetNote = transaction.getNote();
                // read transaction.getAmount()
                transactionGetAmount = transaction.getAmount();
            }
            else {
                transactionGetAmount = null;
                transactionGetImage = null;
                transactionGetCategory = null;
                transactionGetType = null;
                transactionGetNote = null;
            }

                // Only whether an image exists matters here; its contents are never read.
                transactionHasImage = transactionGetImage != null;


                // read transaction.getType() == UiTransactionType.Income
                boolean isIncome = (transactionGetType) == (UiTransactionType.Income);


                // read TextUtils.isEmpty(transaction.getNote())
                boolean noteIsEmpty = TextUtils.isEmpty(transactionGetNote);
            if((dirtyFlags & 0x6L) != 0) {
                if(isIncome) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if (transactionGetCategory != null) {
                // read transaction.getCategory().getIcon()
                transactionGetCategoryGetIcon = transactionGetCategory.getIcon();
                // read transaction.getCategory().getName()
                transactionGetCategoryGetName = transactionGetCategory.getName();
            }
            else {
                transactionGetCategoryGetName = null;
            }

                // getColorFromResource resolves the color id against amountView's context. Income
                // uses color_positive, and every other type, null included, uses color_negative.
                amountTextColor = ViewDataBinding.getColorFromResource(this.amountView, isIncome ? io.re21.R.color.color_positive : io.re21.R.color.color_negative);


                // read !TextUtils.isEmpty(transaction.getNote())
                hasNote = !noteIsEmpty;
            if (transactionGetCategoryGetIcon != null) {
                iconViewResourceId = transactionGetCategoryGetIcon.getResourceId();
            }
            else {
                // No category or no icon gives 0, and setImageResource(0) leaves the icon view
                // with no drawable.
                iconViewResourceId = 0;
            }
        }
        else {
            // These defaults only satisfy Java's definite-assignment rule; the write block below
            // is skipped under the same condition.
            iconViewResourceId = 0;
            transactionHasImage = false;
            amountTextColor = 0;
            hasNote = false;
            transactionGetCategoryGetName = null;
            transactionGetNote = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.amountView.setTextColor(amountTextColor);
            this.amountView.setPrice(transactionGetAmount);
            // the details link only shows when the transaction has an image
            this.detailsButton.setVisibility(kotlin.jvm.internal.Intrinsics.areEqual(transactionHasImage, Boolean.TRUE) ? View.VISIBLE : View.INVISIBLE);
            this.iconView.setImageResource(iconViewResourceId);
            // dateView shows the category name and statusView the note. A null value shows as
            // empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, transactionGetCategoryGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, transactionGetNote);
            // Shows the note view only for a non-null, non-empty note, using the ViewBindings
            // checked in the constructor.
            mBindingComponent.getViewBindings().setVisible(this.statusView, hasNote);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners never change, so they are attached only on a full rebind.
            this.detailsButton.setOnClickListener(onRowClickListener);
            this.menuButton.setOnClickListener(onItemClickListener);
        }
    }
    // callback impls
    @Override
    public final void onIndexClick(int index) {
        // The index identifies which of the two IndexClickListener instances fired. Only the
        // listener is checked for null, so a null transaction is passed through as is.
        switch(index) {
            case 2: {
                // localize variables for thread safety
                // mListener
                TransactionListAdapter.TransactionActions mListener = this.transactionListener;
                // mTransaction
                UiTransaction mTransaction = this.mTransaction;
                // mListener != null
                boolean mListenerJavaLangObjectNull = false;



                mListenerJavaLangObjectNull = (mListener) != (null);
                if (mListenerJavaLangObjectNull) {



                    mListener.onEditTransaction(mTransaction);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // mListener
                TransactionListAdapter.TransactionActions mListener1 = this.transactionListener;
                // mTransaction
                UiTransaction mTransaction1 = this.mTransaction;
                // mListener != null
                boolean mListenerJavaLangObjectNull1 = false;



                mListenerJavaLangObjectNull1 = (mListener1) != (null);
                if (mListenerJavaLangObjectNull1) {



                    mListener1.onImageClick(mTransaction1);
                }
                break;
            }
        }
    }
}
