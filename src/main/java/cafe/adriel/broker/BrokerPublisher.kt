/*
 * Declares the publishing side: send any event, optionally retained.
 */
package cafe.adriel.broker

interface BrokerPublisher {

    fun publish(event: Any, retain: Boolean = false)

}
