/*
 * Stand-in for the stories SDK's configuration (com.fentavio.peltedor; the SDK is not served):
 * which groups to load (labels, custom parameter), the user data, and the styling.
 */
package com.fentavio.peltedor.config

import com.fentavio.peltedor.config.styling.bar.PeltedorBarStyling
import com.fentavio.peltedor.config.styling.group.PeltedorDaldeLiaStyling
import com.fentavio.peltedor.config.styling.story.PeltedorStoryStyling

class PeltedorConfig private constructor(
    val barStyling: PeltedorBarStyling,
    val labels: Set<String>,
    val customParameter: String?,
    private var userDataMap: Map<String, String>,
    val daldeLiaStyling: PeltedorDaldeLiaStyling,
    val storyStyling: PeltedorStoryStyling,
) {
    val userData: Map<String, String> get() = userDataMap

    fun setUserData(userData: Map<String, String>) {
        userDataMap = userData
    }

    class Builder {
        private var barStyling = PeltedorBarStyling.Builder().build()
        private var labels = emptySet<String>()
        private var customParameter: String? = null
        private var userData = emptyMap<String, String>()
        private var daldeLiaStyling = PeltedorDaldeLiaStyling.Builder().build()
        private var storyStyling = PeltedorStoryStyling.Builder().build()

        fun setBarStyling(styling: PeltedorBarStyling) = apply { barStyling = styling }
        fun setLabels(labels: Set<String>) = apply { this.labels = labels }
        fun setCustomParameter(parameter: String?) = apply { customParameter = parameter }
        fun setUserData(data: Map<String, String>) = apply { userData = data }
        fun setDaldeLiaStyling(styling: PeltedorDaldeLiaStyling) = apply { daldeLiaStyling = styling }
        fun setStoryStyling(styling: PeltedorStoryStyling) = apply { storyStyling = styling }
        fun build() = PeltedorConfig(barStyling, labels, customParameter, userData, daldeLiaStyling, storyStyling)
    }
}
