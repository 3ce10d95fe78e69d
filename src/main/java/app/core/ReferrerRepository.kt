package app.core

/** The referral screen's data: the user's invite link and referred users. */
typealias ReferrerRepository = app.auth.UserRepository
