/*
 * Builds a linked email text from a site's info, or null when info or its email is null.
 */
package fi.velriria.mobile.merchantinfo

import android.text.SpannableStringBuilder
import android.text.Spanned
import fi.velriria.mobile.domain.site.info.InfoSite
import links.LinkSpan

class EmailLinkMapper : (InfoSite) -> SpannableStringBuilder? {
    override fun invoke(it: InfoSite) =
        it.info?.email?.let { email ->
            SpannableStringBuilder(email.trim()).apply {
                val emailUri = "mailto:${email.trim()}"
                // The LinkSpan covers the whole text, from 0 to length.
                setSpan(
                    LinkSpan(emailUri, null),
                    0,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                )
            }
        }
}
