// Stand-in for Play In-App Review's internal review-flow holder (Play Core is not served):
// only the member the review launch reads.
package app.review

class ReviewFlowState(val handler: Any)
