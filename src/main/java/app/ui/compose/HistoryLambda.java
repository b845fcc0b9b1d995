/*
 * One l_2 function with two behaviours, chosen by type. Type 0 writes the owner string into a
 * semantics receiver. Any other type treats the owner as a HistoryFragment and reacts to a
 * Resource of history data. On success, the fragment's input error is cleared and the controller
 * gets the data map. On the first pass while initialized is set, the view model's year list, month
 * map and selected month are also seeded from the overview result. Loading and error results reset
 * the controller's model data too.
 */
package app.ui.compose;

import fi.velriria.mobile.history.HistoryController;
import fi.velriria.mobile.history.HistoryFragment;

import app.history.databinding.FragmentHistoryBinding;
import app.history.epoxy.HistoryMonth;
import app.history.epoxy.HistoryViewModel;
import domain.benefit.BenefitGroup;
import domain.benefit.BenefitGroupList;
import domain.benefit.BenefitItem;
import domain.resource.Resource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class HistoryLambda implements oh0.l_2 {
    public final int type;
    public final Object owner;

    public HistoryLambda(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any type other than 0 goes to the fragment branch, so the owner must then be a
        // HistoryFragment and the argument a Resource.
        switch (this.type) {
            case 0: {
                // Type 0 casts the owner to String, so any other owner type fails here with a
                // ClassCastException.
                String message = (String) this.owner;
                g4.j0_2 semantics = (g4.j0_2) obj;
                ph0.k_2.h(semantics, "$this$semantics");
                g4.g0_2.d(semantics, 6);
                g4.g0_2.c(semantics, message);
                return ah0.i0_2.a;
            }
            default: {
                HistoryFragment historyFragment = (HistoryFragment) this.owner;
                Resource it = (Resource) obj;
                if (it instanceof Resource.Success) {
                    FragmentHistoryBinding binding = historyFragment.binding;
                    if (binding == null) {
                        // If ph0.k_2.n returns, throw null raises a NullPointerException, so an
                        // unset binding never reaches setError.
                        ph0.k_2.n("binding");
                        throw null;
                    }
                    binding.inputLayout.setError(null);
                    HistoryController historyController = historyFragment.controller;
                    if (historyController == null) {
                        ph0.k_2.n("controller");
                        throw null;
                    }
                    // requireData is cast to Map, so a Success must carry a map for the
                    // controller.
                    historyController.setModelData((Map) ((Resource.Success) it).requireData());
                    HistoryViewModel viewModel = historyFragment.getViewModel();
                    // On first load, preselect the first year and its first month
                    if (viewModel.initialized) {
                        // The flag is cleared before any other step, so the preselection runs at
                        // most once per true value, even when no overview data is available.
                        viewModel.initialized = false;
                        Object overview = viewModel.overviewResult.d();
                        Resource.Success success;
                        // Only a Success overview is used. Any other value, or none, skips the
                        // preselection.
                        if (overview instanceof Resource.Success) {
                            success = (Resource.Success) overview;
                        } else {
                            success = null;
                        }
                        if (success != null) {
                            BenefitGroup benefitGroup = bh0.z_2.M(((BenefitGroupList) success.requireData()).getGroups());
                            if (benefitGroup != null) {
                                String year = String.valueOf(benefitGroup.getYear());
                                l7.h0_2 selectedYears = viewModel.selectedYears;
                                List list = (List) selectedYears.d();
                                if (list != null) {
                                    ArrayList plus = bh0.z_2.t0((Collection) list);
                                    // The year is added only when missing, so repeated calls never
                                    // duplicate it. Nothing is posted when selectedYears holds no
                                    // list.
                                    if (!plus.contains(year)) {
                                        plus.add(year);
                                        selectedYears.j(plus);
                                    }
                                }
                                BenefitItem benefitItem = bh0.z_2.M(benefitGroup.getItems());
                                if (benefitItem != null) {
                                    String yearValue = String.valueOf(benefitGroup.getYear());
                                    // The preselected month starts as Loading with null data.
                                    HistoryMonth historyMonth = new HistoryMonth(benefitItem, new Resource.Loading<>(null));
                                    l7.h0_2 monthlyDataMap = viewModel.monthlyDataMap;
                                    Map map = (Map) monthlyDataMap.d();
                                    if (map != null) {
                                        Map mutableMap = bh0.k0_2.s(map);
                                        // The year is turned into a string and parsed back to an
                                        // int, so YearMonth receives the same number getYear
                                        // returned.
                                        HistoryViewModel.YearMonth yearMonth = new HistoryViewModel.YearMonth(Integer.parseInt(yearValue), benefitItem.getMonth());
                                        mutableMap.put(yearMonth, historyMonth);
                                        monthlyDataMap.j(mutableMap);
                                        // The selected month is set only after the map holding its
                                        // entry is posted, and only when that map was non-null.
                                        viewModel.selectedMonth.j(yearMonth);
                                    }
                                }
                            }
                        }
                    }
                } else if (it instanceof Resource.Loading) {
                    HistoryController historyController2 = historyFragment.controller;
                    if (historyController2 == null) {
                        ph0.k_2.n("controller");
                        throw null;
                    }
                    // While loading, the controller's model data is replaced with bh0.c0_2.a.
                    historyController2.setModelData(bh0.c0_2.a);
                } else {
                    if (!(it instanceof Resource.Error)) {
                        // Any Resource outside Success, Loading and Error stops with ah0.o_2.
                        throw new ah0.o_2();
                    }
                    HistoryController historyController3 = historyFragment.controller;
                    if (historyController3 == null) {
                        ph0.k_2.n("controller");
                        throw null;
                    }
                    // The controller shows the Error result's own data field, cast to Map.
                    historyController3.setModelData((Map) ((Resource.Error) it).data);
                }
                return ah0.i0_2.a;
            }
        }
    }
}
