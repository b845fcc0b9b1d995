/*
 * Epoxy holder base that stores the item view on bind and offers lazily resolved view properties.
 * bindView(id) returns a delegate that looks up the child view by id on its first read and caches
 * it. Delegated properties must not be read before bindView(View) has run.
 */
package siteview;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class ViewHolderBase extends EpoxyHolder {
    public View view;

    public static ViewBindingDelegate bindView(int id) {
        return new ViewBindingDelegate<>(new ViewIdResolver(id));
    }

    @Override
    public final void bindView(View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        this.view = itemView;
    }

    public static final class ViewBindingDelegate<V> implements ReadOnlyProperty<Object, Object> {
        public final ViewIdResolver resolver;
        /**
         * UNSET marks the cache as empty. After the first lookup the cached view is returned on
         * every later read, including reads after a later bindView call.
         */
        public Object cachedValue = UnsetMarker.UNSET;

        public static final class UnsetMarker {
            public static final UnsetMarker UNSET = new UnsetMarker();
        }

        public ViewBindingDelegate(ViewIdResolver viewIdResolver) {
            this.resolver = viewIdResolver;
        }

        @Override
        public final Object getValue(Object thisRef, KProperty<?> property) {
            ViewHolderBase viewHolderBase = (ViewHolderBase) thisRef;
            Intrinsics.checkNotNullParameter(viewHolderBase, "thisRef");
            Intrinsics.checkNotNullParameter(property, "property");
            if (Intrinsics.areEqual(this.cachedValue, UnsetMarker.UNSET)) {
                this.cachedValue = this.resolver.invoke(viewHolderBase, property);
            }
            return this.cachedValue;
        }
    }
}
