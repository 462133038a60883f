/*
 * Holds analytics event names as mutable string properties in a nested object.
 */
package info.velreto.common_sense.constant

class AnalyticsConst {
    object Event {
        var REVIEW_APP = "review_app"
        var REQUEST_REVIEW_APP = "request_review_app"
    }
}
