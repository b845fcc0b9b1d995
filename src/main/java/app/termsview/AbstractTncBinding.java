/*
 * Base data-binding class for the terms-and-conditions screen: it holds the screen's views and the
 * bound view model and declares setViewState for subclasses. inflate builds the concrete
 * TncBinding over a freshly inflated screen_terms_and_conditions layout. The subclass maps the
 * layout's views and passes them up through the constructor, where each is stored once in a final
 * field.
 */
package app.termsview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import fi.velriria.mobile.common.view.error.ErrorView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fi.eventbrokers.sporttipassimobile.R;

import app.tnc.TermsAndConditionsViewModelBase;

public abstract class AbstractTncBinding extends ViewDataBinding {

   public static final int DEFAULT_MODE = 0;
   public final View background;
   public final ConstraintLayout bottomSheet;
   public final Button closeButton;
   public final ImageView closeIcon;
   public final ErrorView errorView;
   public final ImageView handleImage;
   public final View handleLine;
   public final TextView handleTitle;
   public final LinearLayout priviVioLayout;
   public final MotionLayout tncMotionRoot;
   public final ImageView progressIndicator;
   /**
    * Written by setViewState in the subclass and read at the start of each binding pass; it stays
    * null until a model is set.
    */
   public TermsAndConditionsViewModelBase viewModel;

   public final WebView webView;

   /**
    * Parameters do not follow field order: linearLayout becomes priviVioLayout, imageView becomes
    * handleImage, view2 becomes background and view3 becomes handleLine.
    */
   public AbstractTncBinding(DataBindingComponent component, View view, LinearLayout linearLayout, ImageView imageView, View view2, ConstraintLayout constraintLayout, View view3, Button button, ErrorView errorView, ImageView imageView2, TextView textView, MotionLayout motionLayout, ImageView imageView3, WebView webView) {
      // 4 is the number of observed fields the base class tracks, matching the LiveData slots 0 to
      // 3 that the subclass registers.
      super(component, view, 4);
      this.background = view2;
      this.bottomSheet = constraintLayout;
      this.closeButton = button;
      this.closeIcon = imageView2;
      this.errorView = errorView;
      this.handleImage = imageView;
      this.handleLine = view3;
      this.handleTitle = textView;
      this.tncMotionRoot = motionLayout;
      this.progressIndicator = imageView3;
      this.webView = webView;
      this.priviVioLayout = linearLayout;
   }

   public abstract void setViewState(TermsAndConditionsViewModelBase viewModel);

   /** The terms screen's binding over a new screen_terms_and_conditions view. */
   public static AbstractTncBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return new TncBinding(null, inflater.inflate(R.layout.screen_terms_and_conditions, root, attachToRoot));
   }
}
