/*
 * Process-wide Broker singleton whose two empty interfaces mark receivers for the shortcuts.
 */
package cafe.adriel.broker

object GlobalBroker : Broker() {
    interface Publisher
    interface Subscriber
}
