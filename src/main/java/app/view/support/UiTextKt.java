/*
 * Turns TextSource values into display text using a Context. resolveText handles each TextSource
 * variant, and resolveArgs prepares its format arguments, resolving nested TextSource items
 * through resolveText again and formatting Amount2 items. resolveFirstArgument resolves only the
 * first item, which resolveClickableText makes clickable and resolveCharSequence makes bold within
 * the resolved text. formatText, resourceText and textOf build TextSource values for these
 * functions to resolve.
 */
package app.view.support;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;

import app.livedata.LinkClickSpan;
import app.livedata.TextStyler;
import app.payment6.BenefitUiMappersKt;

import db.amount.Amount2;

import fi.eventbrokers.sporttipassimobile.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import text.format.TextSource;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class UiTextKt {

  public static final CharSequence resolveClickableText(
          TextSource textSource, Context context, SubstringClickListener onSubstringClicked) {
    Intrinsics.checkNotNullParameter(textSource, "<this>");
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(onSubstringClicked, "onSubstringClicked");

    // The full text and the substring to highlight are resolved separately. Highlighting happens
    // only when there are items and the first one resolves to non-null; otherwise the plain String
    // is returned.
    final String text = resolveText(textSource, context);
    String firstArg = resolveFirstArgument(textSource, context);
    if (!textSource.getItems().isEmpty() && firstArg != null) {
      final int textColor = context.getColor(R.color.brandLightFreshBlue);
      // Style 1 is Typeface.BOLD.
      Typeface typeface = Typeface.create("inter_regular.ttf", 1);
      Intrinsics.checkNotNullExpressionValue(typeface, "create(...)");

      // Local adapter that turns the listener into a Function0 bound to it as receiver; each
      // invoke calls onSubstringClicked once.
      class SubstringClick extends FunctionReferenceImpl implements Function0 {

        @Override
        public final Object invoke() {
          ((SubstringClickListener) this.receiver).onSubstringClicked();
          return Unit.INSTANCE;
        }

        SubstringClick(int arity, Object receiver, Class owner, String name, String signature,
                       int flags) {
          super(arity, receiver, owner, name, signature, flags);
        }
      }
      SubstringClick clickAction =
          new SubstringClick(0, onSubstringClicked, SubstringClickListener.class,
              "onSubstringClicked", "onSubstringClicked()V", 0);
      SpannableStringBuilder spannable = new SpannableStringBuilder(text);
      // TextStyler.applyStyleToAll receives a span carrying the click action, the bold typeface
      // and the brand colour, keyed on firstArg. Unlike a plain String, the returned builder keeps
      // these spans.
      TextStyler.applyStyleToAll(
          spannable, firstArg, new LinkClickSpan(clickAction, typeface, textColor));
      return spannable;
    }

    return text;
  }

  public static final CharSequence resolveCharSequence(
      TextSource textSource, Context context) {
    Intrinsics.checkNotNullParameter(textSource, "<this>");
    Intrinsics.checkNotNullParameter(context, "context");

    String text = resolveText(textSource, context);
    String firstArg = resolveFirstArgument(textSource, context);
    if (!textSource.getItems().isEmpty() && firstArg != null) {
      // Same condition as in resolveClickableText, but the first argument is made bold instead of
      // clickable.
      return TextStyler.boldOccurrences(text, firstArg);
    }

    return text;
  }

  public static final Object[] resolveArgs(TextSource textSource, Context context) {
    Iterable<Object> items = (Iterable) textSource.getItems();

    // Starts with the item count as capacity when items is a Collection, and with 10 otherwise.
    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

    for (Object item : items) {
      Object value = item;
      // Nested TextSource items are resolved recursively and Amount2 items are formatted; any
      // other item, including null, goes into formatting unchanged.
      if (value instanceof TextSource) {
        value = resolveText((TextSource) value, context);
      } else if (value instanceof Amount2) {
        value = BenefitUiMappersKt.formatAmount((Amount2) value, context);
      }

      list.add(value);
    }

    // Returned as an array so it can be spread as varargs into String.format or the resource
    // getters.
    return list.toArray(new Object[0]);
  }

  public static final String resolveText(
      TextSource textSource, Context context) {
    Intrinsics.checkNotNullParameter(textSource, "<this>");
    Intrinsics.checkNotNullParameter(context, "context");

    String str;
    if (textSource instanceof TextSource.PlainString) {
      str = ((TextSource.PlainString) textSource).getPlainString();
    } else if (textSource instanceof TextSource.FormatString) {
      TextSource.FormatString formatString = (TextSource.FormatString) textSource;
      List<Object> arguments = formatString.getArguments();
      String format = formatString.getFormat();
      // With no arguments the format is returned raw, without String.format, so a pattern such as
      // "100%%" stays as written instead of becoming "100%".
      if (arguments.isEmpty()) {
        Timber.w(format + " used with no arguments");
        return format;
      }

      Object[] objArray = resolveArgs(formatString, context);
      Object[] objArray2 = Arrays.copyOf(objArray, objArray.length);

      // String.format uses the default locale, so numbers in the arguments follow the device
      // settings.
      str = String.format(format, Arrays.copyOf(objArray2, objArray2.length));
    } else if (textSource instanceof TextSource.PluralId) {
      TextSource.PluralId pluralId = (TextSource.PluralId) textSource;
      Resources resources = context.getResources();
      int pluralResId = pluralId.getPluralId();
      int quantity = pluralId.getQuantity();
      Object[] args = resolveArgs(pluralId, context);
      // quantity selects the plural form and the resolved items fill its placeholders; in English,
      // for example, quantity 1 picks the "one" form.
      str = resources.getQuantityString(pluralResId, quantity, Arrays.copyOf(args, args.length));
      Intrinsics.checkNotNullExpressionValue(str, "getQuantityString(...)");
    } else {
      if (!(textSource instanceof TextSource.StringId)) {
        // Thrown for any TextSource subtype not handled by the branches above.
        throw new NoWhenBranchMatchedException();
      }

      TextSource.StringId stringId = (TextSource.StringId) textSource;
      // Without arguments the resource string is returned as is, unformatted.
      if (stringId.getArguments().isEmpty()) {
        String string = context.getString(stringId.getStringId());
        Intrinsics.checkNotNull(string);

        return string;
      }

      Object[] args = resolveArgs(stringId, context);

      str = context.getString(stringId.getStringId(),
              Arrays.copyOf(args, args.length));

      Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
    }

    return str;
  }

  /**
   * Items [42] give "42", a first Amount2 gives its formatted amount, and empty items or a null
   * first item give null.
   */
  public static String resolveFirstArgument(TextSource textSource, Context context) {
    String str = null;
    Object first = CollectionsKt.getOrNull(textSource.getItems(), 0);
    if (first != null) {
      if (first instanceof TextSource) {
        return resolveText((TextSource) first, context);
      } else if (first instanceof Amount2) {
        return BenefitUiMappersKt.formatAmount((Amount2) first, context);
      } else {
        return first.toString();
      }
    } else {
      return str;
    }
  }

  public static final TextSource.FormatString formatText(String format, Object... arguments) {
    Intrinsics.checkNotNullParameter(format, "<this>");

    // The varargs become the argument list that resolveText later formats into format.
    return new TextSource.FormatString(format, ArraysKt.asList(arguments));
  }

  public static final TextSource.StringId resourceText(int resourceId) {
    // An empty argument list makes resolveText return the plain resource string without
    // formatting.
    return new TextSource.StringId(ArraysKt.asList(new Object[0]), resourceId);
  }

  public static final TextSource textOf(String text, List items) {
    Intrinsics.checkNotNullParameter(text, "<this>");

    // Empty items give a PlainString, which is shown literally; otherwise the result is a
    // FormatString whose arguments are the items.
    return (TextSource)
        (items.isEmpty() ? new TextSource.PlainString(text) : new TextSource.FormatString(text, items));
  }
}
