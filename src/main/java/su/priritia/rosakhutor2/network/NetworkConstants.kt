package su.priritia.rosakhutor2.network

/**
 * Values shared by the network layer: error codes, header names, retry counts, timeouts and server
 * addresses.
 */
object NetworkConstants {
    object Errors {
        const val FORBIDDEN = 403
        const val NOT_FOUND = 404
        const val BAD_REQUEST = 400
        const val CONFLICT = 409
        /**
         * NO_ENTRIES and NO_ENTITIES are the same code, so a check against either one matches the
         * same response.
         */
        const val NO_ENTRIES = 12003
        const val NO_ENTITIES = 12003
        const val INCORRECT_LOGIN = 11005
        const val INCORRECT_CODE = 11026
        /**
         * A second server code that also means an incorrect code.
         */
        const val INCORRECT_CODE_2 = 51030
        const val EMAIL_ALREADY_EXIST = 11401
        const val EMAIL_ALREADY_EXIST_2 = 11402
        const val NO_MORE_INVITES = 12023
    }

    object SimpleIds {
        const val FAQ = 48
    }

    object Headers {
        const val PROTO_VER = "proto-ver"  // Версия протокола
        const val PROTO_VER_VALUE = 5  // Значение версии протокола

        const val PERIOD = "period" // Период
        const val LANG = "lang" // Язык
        const val TOKEN = "token" // Авторизационный токен
        const val AUTHORIZATION_HEADER = "Authorization" // Заголовок авторизации
    }

    object Values {
        /**
         * GET requests are retried; POST requests are not, so a failed POST is never sent twice.
         */
        const val RETRIES_GET = 2 // Кол-во попыток повторного выполнения GET запросов после ошибок
        const val RETRIES_POST = 0 // Кол-во попыток повторного выполнения POST запросов после ошибок

        const val TIMEOUT_POST = 30 // Тайм-аут для POST запросов
        const val TIMEOUT_GET = 30 // Тайм-аут для GET запросов
    }

    object Base {
        const val DEV_URL = "http://staging.example/"

        const val MAIN_URL = "https://backend.example/" // Адрес основного сервера API

        const val CLIENT_ABSOLUTE_TIMEOUT = 60 // Время ожидания ответа от сервера

        const val HTTP_CACHE_SIZE_MB = 10 // Размер HTTP-кеша (в МБ)
    }
}
