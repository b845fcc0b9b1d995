package app.ui.lambdas;

import message.ErrorMessage;
import domain.resource.Resource;
import app.globalsearch.SearchViewModel;
import app.globalsearch.SearchViewModelFactory;

public final class ModuleFunction implements oh0.l_2 {
    public final int $id;

    public ModuleFunction(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                // True for any non-null message.
                return (ErrorMessage) obj != null;
            case 1: {
                o4.q_2 value = (o4.q_2) obj;
                // The input is ignored; only the unit value is returned.
                return ah0.i0_2.a;
            }
            case 2:
                // True for every state except Loading.
                return !((Resource) obj instanceof Resource.Loading);
            default: {
                tm0.a_2 module = (tm0.a_2) obj;
                ph0.k_2.h(module, "$this$module");
                SearchViewModelFactory definition = new SearchViewModelFactory();
                wm0.b_2 qualifier = xm0.b_2.e;
                pm0.c kind = pm0.c.Factory;
                // Factory kind makes Koin build a new SearchViewModel on each request instead of
                // sharing one.
                di.KoinDefinitions.register(new pm0.a_2<>(qualifier, ph0.d0_2.a.b(SearchViewModel.class), null, definition, kind), module);
                return ah0.i0_2.a;
            }
        }
    }
}
