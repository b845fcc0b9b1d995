/*
 * Builds a linked phone text from a site's info, or null when info or its phone is null.
 */
package fi.velriria.mobile.merchantinfo

import android.text.SpannableStringBuilder
import android.text.Spanned
import fi.velriria.mobile.domain.site.info.InfoSite
import links.LinkSpan

class PhoneLinkMapper : (InfoSite) -> SpannableStringBuilder? {
    override fun invoke(it: InfoSite) =
        it.info?.phone?.let { phone ->
            SpannableStringBuilder(phone.trim()).apply {
                // The same trimmed value is shown and used in the URI, so " 12 34 " yields text
                // "12 34" and "tel:12 34".
                val emailUri = "tel:${phone.trim()}"
                // The LinkSpan spans the full text, from 0 to length.
                setSpan(
                    LinkSpan(emailUri, null),
                    0,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                )
            }
        }
}
