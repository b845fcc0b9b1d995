package ixsalor

import app.checkout.dalmeria.DalmeRiaResultSource
import app.secrets.OneTimeToken

/** The strong authentication of a PIN recovery, whose result is a one-time token for the new PIN. */
interface OneTimeTokenRepository : DalmeRiaResultSource<OneTimeToken>
