package su.priritia.rosakhutor2.network.model

/**
 * Request body for login; both fields nullable.
 */
class LoginBody(var email: String?, var password: String?)
