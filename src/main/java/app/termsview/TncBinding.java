/*
 * Concrete binding for the terms-and-conditions screen that keeps the views in step with four
 * LiveData values of the view model. Changes arrive as bits in dirtyFlags. setViewState sets the
 * model bit and invalidateAll sets the initial-pass bit, each then requesting a rebind.
 * onFieldChange sets one bit per LiveData slot and returns true so the base class schedules the
 * pass. executeBindings takes and clears the mask under the object lock, re-reads and re-registers
 * only the LiveData whose bits are set, and updates only the views those bits affect.
 */
package app.termsview;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import fi.velriria.mobile.common.view.ViewUtilsKt;
import fi.velriria.mobile.common.view.error.ErrorView;
import fi.eventbrokers.sporttipassimobile.R;

import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;
import errors.ErrorMessage;
import app.databinding.ext.ViewGroupBindingKt;
import listeners.ButtonClickListener;
import listeners.DocumentApprovedListener;
import listeners.DocumentClickListener;
import logging.AppLogger;
import app.tnc.TermsAndConditionsViewModelBase;
import app.ui.ImageResourceLoader;
import app.ui.LegalAgreementBinder;
import app.ui.VisibilityBindingsKt;

public final class TncBinding extends AbstractTncBinding {

   /**
    * Maps seven view IDs to indices 7 to 13 in the array that mapBindings fills.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public final DocumentClickListener documentClickListener;
   public final ButtonClickListener clickListener;
   public final DocumentApprovedListener documentApprovedListener;
   public long dirtyFlags;

   static {
      TncBinding.VIEW_IDS.put(R.id.tnc_background, 7);
      TncBinding.VIEW_IDS.put(R.id.tnc_title, 8);
      TncBinding.VIEW_IDS.put(R.id.tnc_bottom_sheet, 9);
      TncBinding.VIEW_IDS.put(R.id.tnc_handle_title, 10);
      TncBinding.VIEW_IDS.put(R.id.tnc_handle_close, 11);
      TncBinding.VIEW_IDS.put(R.id.tnc_bottom_sheet_wrapper_line, 12);
      TncBinding.VIEW_IDS.put(R.id.tnc_web_view, 13);
   }

   public TncBinding(DataBindingComponent component, View view) {
      // 14 is the array length, one slot for each view index from 0 to 13.
      this(component, view, mapBindings(component, view, 14, null, TncBinding.VIEW_IDS));
   }

   // The layout's views are mapped once and then handed to the base binding.
   private TncBinding(DataBindingComponent component, View view, Object[] boundViews) {
      super(component, view, (LinearLayout) boundViews[2], (ImageView) boundViews[1], (View) boundViews[7], (ConstraintLayout) boundViews[6], (View) boundViews[12], (Button) boundViews[5], (ErrorView) boundViews[3], (ImageView) boundViews[11], (TextView) boundViews[10], (MotionLayout) boundViews[0], (ImageView) boundViews[4], (WebView) boundViews[13]);
      // All bits are set until invalidateAll at the end narrows the mask to the initial-pass bit
      // 0x20.
      this.dirtyFlags = -1L;
      // Tags are cleared on the seven views at indices 0 to 6 once mapBindings has placed them in
      // the array.
      this.priviVioLayout.setTag(null);
      this.handleImage.setTag(null);
      this.bottomSheet.setTag(null);
      this.closeButton.setTag(null);
      this.errorView.setTag(null);
      this.tncMotionRoot.setTag(null);
      this.progressIndicator.setTag(null);
      this.setRootTag(view);
      // The three listeners are created here, each given this binding, so that executeBindings can
      // attach them to views.
      this.documentClickListener = new DocumentClickListener(this);
      this.clickListener = new ButtonClickListener(this);
      this.documentApprovedListener = new DocumentApprovedListener(this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int n, Object object) {
      // 94 is the id that setViewState also passes to notifyPropertyChanged; any other id returns
      // false to report it was not handled.
      if (94 == n) {
         this.setViewState((TermsAndConditionsViewModelBase) object);
         return true;
      }
      return false;
   }

   @Override
   public final void setViewState(TermsAndConditionsViewModelBase termsAndConditionsViewModelBase) {
      this.viewModel = termsAndConditionsViewModelBase;
      synchronized (this) {
         // 0x10 is part of all four LiveData masks, so the next pass re-reads and re-registers
         // every field against the new model.
         this.dirtyFlags |= 0x10;
      }
      this.notifyPropertyChanged(94);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long l;
      synchronized (this) {
         // Taking and zeroing the mask in one locked step means a change that lands during this
         // pass sets fresh bits for the next pass instead of being lost.
         l = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      final TermsAndConditionsViewModelBase viewModel = this.viewModel;
      // Bit 0x20 marks the first binding pass after invalidateAll().
      final long initialBinding = 0x20L & l;
      // Only the initial pass loads the gif, so the resource id is 0 otherwise and goes unused.
      int progressBarId = initialBinding != 0L ? R.raw.progress_bar : 0;
      List agreementsMergedValue;
      boolean allAccepted;
      ErrorMessage submitEnabled;
      boolean canSubmitEnabled;
      // 0x3f covers all six dirty bits: 0x1 agreements, 0x2 isLoading, 0x4 status, 0x8
      // submitEnabled, 0x10 model and 0x20 initial pass.
      if ((l & 0x3fL) != 0L) {
         // 0x31 is the agreements bit, the model bit or the initial pass. For example, a change in
         // isLoading alone gives l = 0x2, which skips this read and the matching list update
         // below.
         if ((l & 0x31L) != 0L) {
            LiveData agreementsMerged;
            if (viewModel != null) {
               agreementsMerged = viewModel.getAgreementsMerged();
            } else {
               agreementsMerged = null;
            }
            // Slot 0 matches case 0 in onFieldChange, which sets bit 0x1; a null LiveData here
            // drops the previous registration for that slot.
            this.updateLiveDataRegistration(0, agreementsMerged);
            if (agreementsMerged != null) {
               agreementsMergedValue = (List) agreementsMerged.getValue();
            } else {
               agreementsMergedValue = null;
            }
         } else {
            agreementsMergedValue = null;
         }

         if ((l & 0x32L) != 0L) {
            LiveData allAcceptedField;
            if (viewModel != null) {
               allAcceptedField = viewModel.isLoading();
            } else {
               allAcceptedField = null;
            }
            this.updateLiveDataRegistration(1, allAcceptedField);
            // safeUnbox maps a null value to false, which is then what progressIndicator's
            // visibility binding receives.
            allAccepted = safeUnbox(allAcceptedField != null ? (Boolean) allAcceptedField.getValue() : null);
         } else {
            allAccepted = false;
         }
         if ((l & 0x34L) != 0L) {
            LiveData submitEnabledField;
            if (viewModel != null) {
               submitEnabledField = viewModel.getStatus();
            } else {
               submitEnabledField = null;
            }
            this.updateLiveDataRegistration(2, submitEnabledField);
            if (submitEnabledField != null) {
               submitEnabled = (ErrorMessage) submitEnabledField.getValue();
            } else {
               submitEnabled = null;
            }
         } else {
            submitEnabled = null;
         }
         if ((l & 0x38L) != 0L) {
            LiveData canSubmitField;
            if (viewModel != null) {
               canSubmitField = viewModel.getSubmitEnabled();
            } else {
               canSubmitField = null;
            }
            this.updateLiveDataRegistration(3, canSubmitField);
            canSubmitEnabled = safeUnbox(canSubmitField != null ? (Boolean) canSubmitField.getValue() : null);
         } else {
            canSubmitEnabled = false;
         }
      } else {
         // These defaults are never read, since every view update below is gated by one of the
         // same bits.
         canSubmitEnabled = false;
         allAccepted = false;
         submitEnabled = null;
         agreementsMergedValue = null;
      }

      if ((l & 0x31L) != 0L) {
         final LinearLayout layout = this.priviVioLayout;
         final DocumentClickListener documentClicked = this.documentClickListener;
         final DocumentApprovedListener documentApproved = this.documentApprovedListener;
         // These Kotlin checks throw on null; all three values come from final fields set in the
         // constructor.
         Intrinsics.checkNotNullParameter(layout, "<this>");
         Intrinsics.checkNotNullParameter(documentClicked, "documentClicked");
         Intrinsics.checkNotNullParameter(documentApproved, "documentApproved");
         // Every agreements pass is logged with the layout's resource name and the list, including
         // a null list.
         AppLogger.instance.log("priviVio(" + ViewUtilsKt.getResourceName(layout) + " " + agreementsMergedValue + ")");
         // With a null list bindItems is skipped, so rows from an earlier pass stay in the layout.
         if (agreementsMergedValue != null) {
            ViewGroupBindingKt.bindItems(layout, agreementsMergedValue, R.layout.legal_agreement_row, new LegalAgreementBinder(documentClicked, documentApproved));
         }
      }

      if ((l & 0x30L) != 0L) {
         // handleImage gets setVisibleGone with false on the initial pass and on every model
         // change, whatever the LiveData hold.
         VisibilityBindingsKt.setVisibleGone(this.handleImage, false);
      }

      if (initialBinding != 0L) {
         // This one-time setup (outline clipping, the close listener and the gif) runs only when
         // bit 0x20 is set, so a later setViewState does not repeat it.
         final View sheet = this.bottomSheet;
         Intrinsics.checkNotNullParameter(sheet, "view");
         sheet.setClipToOutline(true);
         this.closeButton.setOnClickListener(this.clickListener);
         ImageResourceLoader.loadGifResource(this.progressIndicator, progressBarId);
      }

      if ((l & 0x38L) != 0L) {
         this.closeButton.setEnabled(canSubmitEnabled);
      }

      if ((l & 0x34L) != 0L) {
         // errorView receives the ErrorMessage held in status, or null when that field or the
         // model is missing.
         this.errorView.setError(submitEnabled);
      }

      if ((l & 0x32L) != 0L) {
         // progressIndicator is shown while the agreements load or an approval runs.
         VisibilityBindingsKt.setVisibleGone(this.progressIndicator, allAccepted);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
         return true;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigning replaces any pending bits, yet 0x20 alone still opens every branch that
         // executeBindings tests, as it is in each of 0x31, 0x32, 0x34, 0x38 and 0x30.
         this.dirtyFlags = 32L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int n, Object o, int n2) {
      // Slot k sets bit 1 << k, matching the slot numbers passed to updateLiveDataRegistration. A
      // nonzero field id is ignored, and returning true tells the base class to schedule a rebind.
      switch (n) {
         default: {
            return false;
         }
         case 3: {
            final LiveData observableField = (LiveData) o;
            if (n2 != 0) {
               return false;
            }
            synchronized (this) {
               this.dirtyFlags |= 0x8;
               return true;
            }
         }
         case 2: {
            final LiveData observableField2 = (LiveData) o;
            if (n2 != 0) {
               return false;
            }
            synchronized (this) {
               this.dirtyFlags |= 0x4L;
               return true;
            }
         }
         case 1: {
            final LiveData observableField3 = (LiveData) o;
            if (n2 != 0) {
               return false;
            }
            synchronized (this) {
               this.dirtyFlags |= 0x2L;
               return true;
            }
         }
         case 0: {
            final LiveData observableField4 = (LiveData) o;
            if (n2 != 0) {
               return false;
            }
            synchronized (this) {
               this.dirtyFlags |= 0x1L;
               return true;
            }
         }
      }
   }
}
