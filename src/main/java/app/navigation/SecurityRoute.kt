package app.navigation

/**
 * A key of a coordinator's back stack (one step of a flow).
 */
interface SecurityRoute
