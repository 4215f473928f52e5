package unnamed

class NoOpInterceptor : Authenticator {
    /**
     * Always returns null, whatever the route or response.
     */
    override fun authenticate(route: Route?, response: Response): Request? =
        null
}
