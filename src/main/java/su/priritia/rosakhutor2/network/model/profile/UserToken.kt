package su.priritia.rosakhutor2.network.model.profile

class UserToken {

  companion object {
    /**
     * Значение времени для получения нового токена, которое расчитывается из [ttl].
     */
    private const val TOKEN_REFRESH_TIME = 0.66
  }

  var id = 0
  var type: String? = null
  var token: String? = null
  var ttl = 0
  var time = 0

  /** Валиден ли токен сессии */
  fun isSessionTokenValid(): Boolean {
    // Valid until the issue time plus the lifetime, in whole seconds since the epoch; ttl and time
    // are both in seconds.
    return (System.currentTimeMillis() / 1000).toInt() < time + ttl
  }

  /** Валиден ли токен пользователя для автоматического получения нового токена */
  fun isRefreshTokenValid(): Boolean {
    // With ttl = 3600 and time = 1000, the threshold is 1000 + 2376 = 3376.
    return (System.currentTimeMillis() / 1000).toInt() > time + (ttl * TOKEN_REFRESH_TIME)
  }
}
