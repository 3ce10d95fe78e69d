package pager

/** The referral screen's body reads the timeline's pages under this name. */
typealias TabsHost = app.pager.ReferrerPageIndicator
