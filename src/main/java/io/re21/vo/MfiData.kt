package io.re21.vo

/** An MFI as the cache keeps it: the entity of `app.elnelio.MfiDataSource`, whose DAO members come from `EntityDao`. */
class MfiData
