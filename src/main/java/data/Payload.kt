package data

/** A payload the chat screens pass on from their source as it is; nothing reads into it. */
class Payload
