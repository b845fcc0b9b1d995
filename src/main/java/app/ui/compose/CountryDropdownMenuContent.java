/*
 * Supplies the body of a dropdown menu: a padded title from the select-country string in
 * headlineLarge style, then one menu item per entry of countries, in array order. Each item shows
 * that country's name and code strings through CountryMenuItemContent and runs a
 * SelectCountryAction built from onSelect, the country and selectedState. CountrySelector hands in
 * its expanded holder as selectedState, so the selector and this menu share that state.
 */
package app.ui.compose;

import country.CountryCode;

import j2.c6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.theme.AppTypography;
import theme.Dimens;
import app.theme.TextStyles;

public final class CountryDropdownMenuContent implements Function3 {
    public final CountryCode[] countries;
    public final Function1<CountryCode, Unit> onSelect;
    /**
     * Receives the same holder CountrySelector reads to decide whether the menu is open, and is
     * passed on to every item's select action.
     */
    public final l2.s1_2<Boolean> selectedState;

    public CountryDropdownMenuContent(CountryCode[] countries, Function1<? super CountryCode, Unit> onSelect, l2.s1_2<Boolean> selectedState) {
        this.countries = countries;
        this.onSelect = (Function1<CountryCode, Unit>) onSelect;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        q1.v_2 scope = (q1.v_2) scopeObj;
        l2.k_2 composer = (l2.k_2) composerObj;
        int intValue = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
        // The body is drawn unless the changed bits equal 16 under mask 17 and i() returns true,
        // in which case F() is called and nothing is emitted.
        if ((intValue & 17) != 16 || !composer.i()) {
            float menuPadding = Dimens.menuPadding;
            float bottomPadding = Dimens.menuBottomPadding;
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
            // menuPadding fills the first three padding arguments and menuBottomPadding the last
            // one.
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.e_2.f(companion, menuPadding, menuPadding, menuPadding, bottomPadding);
            composer.M(-549195479);
            Object titleSemanticsValue = composer.x();
            l2.k_2.a_2.a empty = l2.k_2.a_2.a;
            // TitleSemantics(0) is created only while its slot returns the empty marker, then
            // reused on later passes.
            if (titleSemanticsValue == empty) {
                titleSemanticsValue = new TitleSemantics(0);
                composer.r(titleSemanticsValue);
            }
            Function1 titleSemantics = (Function1) titleSemanticsValue;
            composer.G();
            androidx.compose.ui.e_2 titleModifier = g4.t_2.a(paddedModifier, false, titleSemantics);
            String title = e4.f_2.a(fi.eventbrokers.sporttipassimobile.R.string.onboarding_select_country_code, composer);
            c6_2.b(title, titleModifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.m(TextStyles.typographyCache)).headlineLarge, composer, 0, 0, 65532);
            // With an empty countries array only the title is drawn; a null array throws
            // NullPointerException when the loop starts.
            for (CountryCode countryCode : this.countries) {
                String name = e4.f_2.a(countryCode.nameRes, composer);
                String code = e4.f_2.a(countryCode.codeRes, composer);
                composer.M(-538072402);
                Object itemSemanticsValue = composer.x();
                if (itemSemanticsValue == empty) {
                    itemSemanticsValue = new MenuItemSemantics();
                    composer.r(itemSemanticsValue);
                }
                Function1 itemSemantics = (Function1) itemSemanticsValue;
                composer.G();
                androidx.compose.ui.e_2 itemModifier = g4.t_2.a(companion, false, itemSemantics);
                composer.M(-538069604);
                // The select action is rebuilt when onSelect or this country compares as changed,
                // or its slot is empty, so each item keeps an action bound to its own country.
                boolean changed = composer.L(this.onSelect) | composer.L(countryCode);
                Object selectActionValue = composer.x();
                if (changed || selectActionValue == empty) {
                    selectActionValue = new SelectCountryAction(this.onSelect, countryCode, this.selectedState);
                    composer.r(selectActionValue);
                }
                Function0 selectAction = (Function0) selectActionValue;
                composer.G();
                // Each item gets the shared item semantics, its own select action, and content
                // built from the name, code and country; 196608 and 28 are passed as fixed flag
                // arguments.
                j2.h0_2.b(selectAction, itemModifier, false, null, t2.f_2.b(-1486225765, new CountryMenuItemContent(name, code, countryCode), composer), composer, 196608, 28);
            }
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
