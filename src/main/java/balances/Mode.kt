package balances

/**
 * How the server updates the balances it answers with (GET details, balance_update_mode): SYNC
 * waits for fresh balances, ASYNC answers with the stored ones.
 */
enum class Mode {
    SYNC,
    ASYNC
}
