package io

/** The image part of an API transaction's mappers; the API and domain share io.re21.vo.Image. */
class ApiImageMapper
