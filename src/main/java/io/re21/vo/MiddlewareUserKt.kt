package io.re21.vo
