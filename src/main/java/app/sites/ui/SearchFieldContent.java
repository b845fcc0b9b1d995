/*
 * Builds the body of the search bar's content column. It places a leading element, then the search
 * text field, then a clear button that appears only while the text is non-empty. The clear
 * button's action is a remembered ClearSearchAction, rebuilt only when onClear or the keyboard
 * controller changes.
 */
package app.sites.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

import app.searchfield.SearchTextField;
import app.theme.Dimensions;
import app.ui.compose.ClearButtonComponent;

import core.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import platform.KeyboardController;

import preconditions.Preconditions;

import runtime.Composer;

public final class SearchFieldContent implements Function2 {
    public final boolean $expanded;
    public final String $text;
    /**
     * Keyboard controller taken from SearchBar; it is handed to both the text field and the clear
     * action.
     */
    public final KeyboardController $hostState;
    public final Function0<Unit> $onClear;
    public final Function1<String, Unit> $onSearch;
    public final Function1<String, Unit> $onTextChange;

    public SearchFieldContent(final String text, final boolean expanded, final Function1 onTextChange, final Function1 onSearch, final KeyboardController hostState, final Function0 onClear) {
        this.$text = text;
        this.$expanded = expanded;
        this.$onTextChange = onTextChange;
        this.$onSearch = onSearch;
        this.$hostState = hostState;
        this.$onClear = onClear;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        final Composer composer = (Composer) object;
        // Only the caller's low two flag bits matter here: a value of 2 with a skipping composer
        // leaves the whole body untouched.
        if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SearchLeadingContent.Render(null, composer, 0);
            // Weight must be positive
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The field gets weight 1 with fill set, so it takes the space left beside the leading
            // element and the clear button.
            final Modifier fieldModifier = androidx.compose.foundation.layout.e_2.e(new LayoutWeightElement(1.0F, true),
                    Dimensions.textFieldPadding, 0.0F, 2);
            final KeyboardController hostState = this.$hostState;
            SearchTextField.Content(fieldModifier, this.$text, this.$expanded, this.$onTextChange, this.$onSearch, hostState, composer, 0);
            // The replace group makes the remembered action's slot exist only while text is
            // non-empty. Clearing the text drops the slot, and typing again creates a new action.
            if (this.$text.length() > 0) {
                composer.startReplaceGroup(-1192068695);
                final Function0<Unit> onClear = this.$onClear;
                final boolean clearChanged = composer.changed(onClear);
                final KeyboardController keyboardController = this.$hostState;
                final boolean invalid = clearChanged | composer.changed(keyboardController);
                Object remembered = composer.rememberedValue();
                // Recreate the clear action only when its inputs change
                if (invalid || remembered == Composer.Companion.Empty) {
                    remembered = new ClearSearchAction(onClear, keyboardController);
                    composer.updateRememberedValue(remembered);
                }
                final Function0 clearAction = (Function0) remembered;
                composer.endReplaceGroup();
                ClearButtonComponent.ClearButton(null, clearAction, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
