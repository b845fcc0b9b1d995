package siteview;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

import ph0.k_2;

/**
 * Epoxy holder whose view properties resolve by id from the view stored in bindView.
 */
public abstract class ViewHolderBase extends EpoxyHolder {
    public View view;

    /**
     * Creates one delegate per property, and each caches its own view.
     */
    public static ViewBindingDelegate viewById(int id) {
        return new ViewBindingDelegate<>(new ViewIdResolver(id));
    }

    @Override
    public final void bindView(View itemView) {
        k_2.h(itemView, "itemView");
        this.view = itemView;
    }

    public static final class ViewBindingDelegate<V> implements sh0.b_2 {
        public final ViewIdResolver resolver;
        /**
         * A sentinel rather than null marks "not yet resolved". After the first lookup the result
         * is kept even if bindView later stores another view.
         */
        public Object cachedValue = UnsetMarker.UNSET;

        public static final class UnsetMarker {
            public static final UnsetMarker UNSET = new UnsetMarker();
        }

        public ViewBindingDelegate(ViewIdResolver viewIdResolver) {
            this.resolver = viewIdResolver;
        }

        @Override
        public final Object a(Object thisRef, wh0.k_2 property) {
            ViewHolderBase viewHolderBase = (ViewHolderBase) thisRef;
            k_2.h(viewHolderBase, "thisRef");
            k_2.h(property, "property");
            if (k_2.c(this.cachedValue, UnsetMarker.UNSET)) {
                this.cachedValue = this.resolver.y(viewHolderBase, property);
            }
            return this.cachedValue;
        }
    }
}
