package fi.velriria.mobile.data.user.benefits

import java.io.Serializable
import java.time.ZonedDateTime

/**
 * An employee benefit connected (or found inactive/deactivated) by the benefit linking calls:
 * the domain side of ConnectEmployeeBenefitResponseDto, carried by the EMPLOYEE_IS_INACTIVE and
 * EMPLOYEE_IS_DEACTIVATED errors.
 */
data class ConnectEmployeeBenefit(
    val employeeId: Long,
    val type: String,
    val activated: Boolean,
    val activationDate: ZonedDateTime?,
    val benefits: List<Benefit>
) : Serializable {

    data class Benefit(val type: String, val flex: Boolean) : Serializable
}
