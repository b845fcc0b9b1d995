/*
 * Turns a positional saved list back into a PaymentDetails, and declares how MapperComponent is
 * registered with the module system. Restore reads fixed indexes in order and casts indexes 3, 4
 * and 6 directly. For the optional entries it treats null or false as absent, and passes any other
 * value to the matching restore function in PaymentDetailsMappings. Color, line height, font size
 * and text geometric transform are unwrapped with .value after !!, so those four entries must be
 * non-null. The module block builds a BeanDefinition of kind Factory in ScopeRegistry.defaultScope
 * and passes it, with the receiving ModuleOptions, to DefinitionRegistrar.register.
 */
package app.mapping

import app.barcode.ColorUtils
import definitions.BeanDefinition
import definitions.DefinitionKind
import details.PaymentDetails
import details.PaymentDetailsMappings
import font.FontSelection
import font.FontStyle
import font.FontWeight
import graphics.ColorValue
import graphics.TextMotion
import modules.ModuleOptions
import app.balances.support.DefinitionRegistrar
import scopes.ScopeRegistry
import shadow.TextShadow
import style.LineHeight
import style.TextBaseline
import style.TextDecorations
import geometry.SpacingUnits

/**
 * Both members are vals, created once, so every caller shares the same lambda instances.
 */
object PaymentDetailsMapper {

    /** Registers [MapperComponent] in the module as a factory definition. */
    val moduleDefinition: ModuleOptions.() -> Unit = {
        val definition = MapperModule.FactoryDefinition()
        val scope = ScopeRegistry.defaultScope
        val kind = DefinitionKind.Factory
        val type = MapperComponent::class
        DefinitionRegistrar.register(BeanDefinition(scope, type, null, definition, kind), this)
    }

    /**
     * Creates a new [PaymentDetails] from a saved list, using the following map to resolve the
     * property indexes (index 5 is not read):
     *
     * {0: color, 1: lineHeight, 2: fontWeight, 3: fontStyle, 4: fontFamily, 6: fontSettings,
     * 7: fontSize, 8: baselineShift, 9: lineHeightStyle, 10: shadow, 11: textGeometricTransform,
     * 12: textDecoration, 13: textMotion}
     */
    val Restore: (Any?) -> PaymentDetails? = { saved ->
        val list = saved as List<Any?>
        val colorValue = list[0]
        val color = (if (colorValue != null) {
            // false becomes ColorValue.unset, and an Int is packed by ColorUtils.packColor; any
            // other type fails the cast. A null at index 0 reaches the !! below and throws, so
            // this entry is required.
            if (colorValue == false) ColorValue(ColorValue.unset) else ColorValue(ColorUtils.packColor(colorValue as Int))
        } else {
            null
        })!!.value
        val restoreUnits = PaymentDetailsMappings.spacingUnitsMapping.restore
        val lineHeightValue = list[1]
        val lineHeight = (if (lineHeightValue != null) restoreUnits(lineHeightValue) as SpacingUnits else null)!!.value
        val fontWeightValue = list[2]
        val fontWeight = if (fontWeightValue == false || fontWeightValue == null) {
            // Both false and null mean no weight, so only other values reach
            // fontWeightMapping.restore.
            null
        } else {
            PaymentDetailsMappings.fontWeightMapping.restore(fontWeightValue) as FontWeight
        }
        val fontStyle = list[3] as FontStyle?
        val fontFamily = list[4] as FontSelection?
        val fontSettings = list[6] as String?
        val fontSizeValue = list[7]
        val fontSize = (if (fontSizeValue != null) restoreUnits(fontSizeValue) as SpacingUnits else null)!!.value
        val baselineValue = list[8]
        val baselineShift = if (baselineValue == false || baselineValue == null) {
            // Same false-or-null rule as fontWeight: list[8] = false gives baselineShift = null.
            null
        } else {
            PaymentDetailsMappings.baselineMapping.restore(baselineValue) as TextBaseline
        }
        val lineHeightStyleValue = list[9]
        val lineHeightStyle = if (lineHeightStyleValue == false || lineHeightStyleValue == null) {
            null
        } else {
            PaymentDetailsMappings.lineHeightMapping.restore(lineHeightStyleValue) as LineHeight
        }
        val shadowValue = list[10]
        val shadow = if (shadowValue == false || shadowValue == null) {
            null
        } else {
            PaymentDetailsMappings.textShadowMapping.restore(shadowValue) as TextShadow
        }
        val transformValue = list[11]
        val textGeometricTransform = (if (transformValue != null) {
            // Index 11 is decoded exactly like index 0, including the requirement that it is
            // non-null.
            if (transformValue == false) ColorValue(ColorValue.unset) else ColorValue(ColorUtils.packColor(transformValue as Int))
        } else {
            null
        })!!.value
        val decorationValue = list[12]
        val textDecoration = if (decorationValue == false || decorationValue == null) {
            null
        } else {
            PaymentDetailsMappings.textDecorationsMapping.restore(decorationValue) as TextDecorations
        }
        val motionValue = list[13]
        val textMotion = if (motionValue == false || motionValue == null) {
            null
        } else {
            // Index 13 is the highest index read, so the saved list needs at least 14 elements or
            // indexing throws.
            PaymentDetailsMappings.textMotionMapping.restore(motionValue) as TextMotion
        }
        PaymentDetails(
            color = color,
            lineHeight = lineHeight,
            fontWeight = fontWeight,
            fontStyle = fontStyle,
            fontFamily = fontFamily,
            fontSettings = fontSettings,
            fontSize = fontSize,
            baselineShift = baselineShift,
            lineHeightStyle = lineHeightStyle,
            shadow = shadow,
            textGeometricTransform = textGeometricTransform,
            textDecoration = textDecoration,
            textMotion = textMotion,
        )
    }
}
