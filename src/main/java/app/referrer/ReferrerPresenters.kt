package app.referrer

/** The referral (kind 0) and upgrade (kind 1) presenters are the two forms of ReferrerScreenFactory. */
typealias ReferrerPresenter = app.pager.ReferrerScreenFactory
typealias UpgradeToPremiumPresenter = app.pager.ReferrerScreenFactory
