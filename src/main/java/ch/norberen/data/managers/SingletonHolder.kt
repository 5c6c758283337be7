/*
 * Builds one instance lazily on the first getInstance call using double-checked locking, then
 * returns that same instance on every later call and ignores later arguments.
 */
package ch.norberen.data.managers

open class SingletonHolder<out T : Any, in A>(creator: ((A) -> T)) {
    //---------------------------------------------------------------------------------------------
    // Properties
    //---------------------------------------------------------------------------------------------

    private var creator: ((A) -> T?)? = creator

    /**
     * Volatile lets the unlocked fast-path read see a fully published instance.
     */
    @Volatile
    private var instance: T? = null

    //---------------------------------------------------------------------------------------------
    // Functions
    //---------------------------------------------------------------------------------------------

    fun getInstance(arg: A): T {
        val checkInstance = instance
        if (checkInstance != null) {
            return checkInstance
        }

        return synchronized(this) {
            var finalCheckInstance = instance
            if (finalCheckInstance == null) {
                finalCheckInstance = (creator!!)(arg)
                instance = finalCheckInstance
                // Dropping the creator frees whatever it captured; it cannot run again because
                // instance is already set under the lock.
                creator = null
            }

            finalCheckInstance!!
        }
    }
}
