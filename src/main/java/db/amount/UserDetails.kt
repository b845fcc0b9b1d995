package db.amount

/** The buyer's details a remote purchase form lists, each one a Detail. */
class UserDetails {
    interface Detail
}
